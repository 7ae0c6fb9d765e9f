/*
 * Wraps ProfileFilter serialization in a singleton function object that can be passed as a plain
 * function value.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterProfileFilter : (ProfileFilter, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Adds nothing before or after jsonify_ProfileFilter; the arguments go straight through to it.
     */
    override operator fun invoke(record: ProfileFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileFilter(
    record,
    builder,
    registry
)
}

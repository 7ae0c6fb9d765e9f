/*
 * Wraps jsonify_MessageControlGroup in one shared, stateless object implementing the
 * three-parameter function type.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageControlGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MessageControlGroupSerializer : (MessageControlGroup, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates directly, and exceptions from the callee propagate to the caller.
     */
    override operator fun invoke(it: MessageControlGroup, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MessageControlGroup(it, to, registry)
    }
}

/*
 * Exposes jsonify_ReactionsGroup as a singleton function object over a reactions group, a JSON
 * builder and the serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.ReactionsGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ReactionsGroupSerializer : (ReactionsGroup, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates without adding or checking anything.
     */
    override fun invoke(receiver: ReactionsGroup, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ReactionsGroup(receiver, builder, registry)
}

/*
 * Wraps jsonify_SBoolean as a singleton function object that takes the SBoolean value, a JSON
 * builder and the serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SBoolean
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object SBooleanSerializer : (SBoolean, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged.
     */
    override fun invoke(receiver: SBoolean, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SBoolean(receiver, builder, registry)
}

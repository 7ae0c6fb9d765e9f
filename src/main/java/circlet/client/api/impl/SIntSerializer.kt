/*
 * Wraps jsonify_SInt as a singleton function object that takes an SInt, a JSON builder and the
 * serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SInt
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object SIntSerializer : (SInt, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged.
     */
    override fun invoke(receiver: SInt, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SInt(receiver, builder, registry)
}

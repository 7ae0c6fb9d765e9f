/*
 * Wraps jsonify_SLong as a singleton function object that takes an SLong, a JSON builder and the
 * serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SLong
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object SLongSerializer : (SLong, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged.
     */
    override fun invoke(receiver: SLong, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SLong(receiver, builder, registry)
}

/*
 * Wraps jsonify_SerializableDescriptor in a singleton function object that takes the descriptor, a
 * JSON builder and the serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SerializableDescriptor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object SerializableDescriptorSerializer : (SerializableDescriptor, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates only, so the descriptor is written exactly as jsonify_SerializableDescriptor
     * writes it.
     */
    override fun invoke(receiver: SerializableDescriptor, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SerializableDescriptor(receiver, builder, registry)
}

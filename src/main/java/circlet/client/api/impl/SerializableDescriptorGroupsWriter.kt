/*
 * Fills a JSON array with a descriptor's groups, one element per group, each passed back to the
 * descriptor serializer so groups are written in the same shape as their parent.
 */
package circlet.client.api.impl

import circlet.client.api.SerializableDescriptor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class SerializableDescriptorGroupsWriter(private val descriptor: SerializableDescriptor, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit  {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        descriptor.groups.forEach { group ->
            receiver.pushValue {
                value {
                    // The same registry is passed on to every group.
                    jsonify_SerializableDescriptor(group, this, registry)
                }
            }
        }
    }
}

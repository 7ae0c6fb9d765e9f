/*
 * Writes an array of SerializableDescriptor into a JSON array through the builder context, one
 * value per element, each serialized by jsonify_SerializableDescriptor.
 */
package circlet.client.api.impl

import circlet.client.api.SerializableDescriptor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class SerializableDescriptorArrayWriter(
    private val array: Array<SerializableDescriptor>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        // Elements are pushed in array order, and an empty array adds no entries.
        for (el in array) {
            ctx.pushValue {
                value {
                    jsonify_SerializableDescriptor(el, this, registry)
                }
            }
        }
    }
}

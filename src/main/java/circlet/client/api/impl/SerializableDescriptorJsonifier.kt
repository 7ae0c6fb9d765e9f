/*
 * Turns the fields of a SerializableDescriptor into a JSON array whose elements follow the order
 * of the fields collection; callers invoke it on a JsonArrayBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.SerializableDescriptor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class SerializableDescriptorJsonifier(private val descriptor : SerializableDescriptor, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(context: JsonArrayBuilderContext) {
        // No fields means no pushValue calls.
        for (item in descriptor.fields) {
            context.pushValue {
                value {
                    jsonify_SettingFieldDescription(item, this, registry)
                }
            }
        }
    }
}

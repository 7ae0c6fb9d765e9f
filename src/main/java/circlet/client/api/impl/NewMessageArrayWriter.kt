/*
 * Acts as a function object that writes NewMessage items into a JSON array, one element per item,
 * in list order.
 */
package circlet.client.api.impl

import circlet.client.api.NewMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class NewMessageArrayWriter(private val items: List<NewMessage>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (item in items) {
            arr.pushValue { val value = this;
                // The item is serialized within a value block on its element, using the stored
                // registry.
                value.value { jsonify_NewMessage(item, this, registry) }
            }
        }
    }
}

/*
 * Writes MessageForImport items into a JSON array builder, one pushed element per item, in list
 * order; an empty list pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.MessageForImport
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MessageForImportArrayWriter(private val items: List<MessageForImport>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (item in items) {
            arr.pushValue { val value = this;
                // Serialization runs inside the element's value block, using the registry the
                // writer was built with.
                value.value { jsonify_MessageForImport(item, this, registry) }
            }
        }
    }
}

/*
 * Writes the Attachment list into a JSON array builder, one pushed value per item, keeping list
 * order.
 */
package circlet.client.api.impl

import circlet.client.api.Attachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyAttachmentList(val list: kotlin.collections.List<Attachment>, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(array: JsonArrayBuilderContext) {
    for (it in list) {
      array.pushValue {
        value {
          // Encoding one Attachment is left to jsonify_Attachment, which gets the registry.
          jsonify_Attachment(it, this, registry)
        }
      }
    }
  }
}

/*
 * When invoked with a JSON array builder, appends every AttachmentIn from the list as its own
 * array element, in order.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentIn
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyAttachmentInList(val list: kotlin.collections.List<AttachmentIn>, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(array: JsonArrayBuilderContext) {
    for (it in list) {
      // The content of each element is delegated to jsonify_AttachmentIn.
      array.pushValue {
        value {
          jsonify_AttachmentIn(it, this, registry)
        }
      }
    }
  }
}

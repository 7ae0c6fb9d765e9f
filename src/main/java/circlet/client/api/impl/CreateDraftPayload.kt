/*
 * Builds the create-draft request body, using the proxy's service registry to serialize nested
 * values. title, text and folder are left out when they are null. The textVersion, type and
 * publicationDetails2 keys are always written, and a jsonify helper fills in their values only
 * when the field is set.
 */
package circlet.client.api.impl

import circlet.client.api.PublicationDetails
import circlet.client.api.DraftDocumentType
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CreateDraftPayload(private val proxy: DraftsProxy, private val title: String?, private val text: String?, private val textVersion: KOption<Long?>?, private val type: DraftDocumentType?, private val folder: String?, private val publicationDetails2: KOption<PublicationDetails?>?) : Function1<JsonBuilderContext, Unit> {
  override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
    if (title != null) {
      jsonObjectNode.put("title", title)
    }
    if (text != null) {
      jsonObjectNode.put("text", text)
    }
    // The key is put even when textVersion is null, in which case the value block calls no
    // serializer.
    jsonObjectNode.putValue("textVersion") {
      value {
        if (textVersion != null) {
          jsonify_KOption_LongNullable(textVersion, this, proxy.__service.registry)
        }
      }
    }
    // type is serialized straight into the builder, with no inner value block like the other two
    // optional fields use.
    jsonObjectNode.putValue("type") {
      if (type != null) {
        jsonify_DraftDocumentType(type, this, proxy.__service.registry)
      }
    }
    if (folder != null) {
      jsonObjectNode.put("folder", folder)
    }
    jsonObjectNode.putValue("publicationDetails2") {
      value {
        if (publicationDetails2 != null) {
          jsonify_KOption_PublicationDetailsNullable(publicationDetails2, this, proxy.__service.registry)
        }
      }
    }
  }
}

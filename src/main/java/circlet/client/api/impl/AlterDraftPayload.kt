/*
 * Builds the request body for changing a draft. id, title and text are written only when they are
 * non-null. The textVersion and publicationDetails2 keys are put on every call, and their values
 * come from helper builders that get this payload. type is handed to its helper only when it is
 * set.
 */
package circlet.client.api.impl

import circlet.client.api.PublicationDetails
import circlet.client.api.DraftDocumentType
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class AlterDraftPayload(val proxy: DraftsProxy, private val id: String?, private val title: String?, private val text: String?, val textVersion: KOption<Long?>?, private val type: DraftDocumentType?, val publicationDetails2: KOption<PublicationDetails?>?) : Function1<JsonBuilderContext, Unit> {
  override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
    if (id != null) {
      jsonObjectNode.put("id", id)
    }
    if (title != null) {
      jsonObjectNode.put("title", title)
    }
    if (text != null) {
      jsonObjectNode.put("text", text)
    }
    // This key is put even when textVersion is null, unlike id, title and text.
    jsonObjectNode.putValue("textVersion", AlterDraftTextVersion(this))
    if (type != null) {
      jsonObjectNode.putValue("type", AlterDraftTypeValue(type, this, jsonObjectNode))
    }
    jsonObjectNode.putValue("publicationDetails2", AlterDraftPublicationDetails(this))
  }
}

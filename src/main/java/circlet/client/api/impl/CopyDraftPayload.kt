/*
 * Writes the copy-draft request body. id and title are always put, and folder is added only when
 * it is non-null, so a null folder leaves the key out.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CopyDraftPayload(private val id: String, private val title: String, private val folder: String?) : Function1<JsonBuilderContext, Unit> {
  override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.put("id", id)
    jsonObjectNode.put("title", title)
    if (folder != null) {
      jsonObjectNode.put("folder", folder)
    }
  }
}

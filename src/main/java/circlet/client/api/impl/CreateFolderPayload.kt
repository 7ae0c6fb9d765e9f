/*
 * Writes the create-folder request body with the required name. parentId is added only when it is
 * non-null, so a null leaves the key out.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateFolderPayload(private val name: String, private val parentId: String?) : Function1<JsonBuilderContext, Unit> {
  override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.put("name", name)
    if (parentId != null) {
      jsonObjectNode.put("parentId", parentId)
    }
  }
}

/*
 * Writes the request body for fetching a draft, which holds only its id.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DraftPayload(private val id: String) : Function1<JsonBuilderContext, Unit> {
  override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.put("id", id)
  }
}

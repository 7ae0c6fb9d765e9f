/*
 * Writes a spoken-language update as a JSON object: id and language are always put, while
 * firstName and lastName appear only when non-null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class AlterSpokenLanguagePayload(val id: String, val language: String, val firstName: String?, val lastName: String?) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(node: JsonBuilderContext) {
    node.put("id", id)

    node.put("language", language)

    if (firstName != null) {
      node.put("firstName", firstName)
    }

    if (lastName != null) {
      node.put("lastName", lastName)
    }
  }
}

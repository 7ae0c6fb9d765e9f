/*
 * Builds a JSON object holding only the required id, which is always written.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class ArchiveLocationPayload(val id: String) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(node: JsonBuilderContext) {
    node.put("id", id)
  }
}

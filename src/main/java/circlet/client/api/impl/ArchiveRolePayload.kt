/*
 * Writes the required id as the only field of a JSON object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class ArchiveRolePayload(val id: String) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(node: JsonBuilderContext) {
    node.put("id", id)
  }
}

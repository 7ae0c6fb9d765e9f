/*
 * Writes the single "tag" string entry into whichever builder it is invoked with.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class TrackTagAccessPayload(private val tag: String) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
    jsonObjectNode.put("tag", tag)
  }
}

/*
 * Writes a single field, s, into the JSON object, holding the constructor's string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class TestServicesProxyTestInterfacePayload(private val s: String) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.put("s", s)
  }
}

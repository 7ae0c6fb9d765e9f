/*
 * Writes inheritorName and then payload as two string fields of the JSON object, each copied from
 * the constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class TestServicesProxyTestOpenPayload(private val inheritorName: String, private val payload: String) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.put("inheritorName", inheritorName)
    jsonObjectNode.put("payload", payload)
  }
}

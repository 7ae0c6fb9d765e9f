/*
 * Writes two string fields, inheritorName and then payload, into the JSON object being built, both
 * taken unchanged from the constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class TestServicesProxyPushToOpenFluxPayload(private val inheritorName: String, private val payload: String) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.put("inheritorName", inheritorName)
    jsonObjectNode.put("payload", payload)
  }
}

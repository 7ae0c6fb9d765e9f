/*
 * Writes one field, name, into the JSON object being built, holding the string given at
 * construction.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class TestServicesProxyOpenInitializedFluxPayload(private val name: String) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.put("name", name)
  }
}

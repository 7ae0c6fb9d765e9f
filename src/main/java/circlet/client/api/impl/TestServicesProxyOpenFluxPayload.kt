/*
 * Leaves the given JSON builder untouched, so this call adds no fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

object TestServicesProxyOpenFluxPayload : Function1<JsonBuilderContext, Unit>  {
  override fun invoke(jsonObjectNode: JsonBuilderContext) {
  }
}

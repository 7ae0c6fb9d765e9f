/*
 * Writes one field, req, whose value jsonify_TestArenaRefResult fills in using the proxy's service
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.TestArenaRefResult
import runtime.json.JsonBuilderContext

internal class TestServicesProxyTestArenaReferencesPayload(private val proxy: TestServicesProxy, private val req: TestArenaRefResult?) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.putValue("req") {
      value {
        // When req is null, nothing is written inside the value block.
        if (req != null) {
          jsonify_TestArenaRefResult(req, this, proxy.__service.registry)
        }
      }

    }
  }
}

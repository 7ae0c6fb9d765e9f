/*
 * Builds a request body with one field, withObject, whose value comes from jsonify_WithObject
 * using the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.WithObject
import runtime.json.JsonBuilderContext

internal class TestServicesProxyObjectSubclassOfSealedClassPayload(private val proxy: TestServicesProxy, private val withObject: WithObject?) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
    jsonObjectNode.putValue("withObject") {
      value {
        // A null withObject writes nothing inside the value block.
        if (withObject != null) {
          jsonify_WithObject(withObject, this, proxy.__service.registry)
        }
      }

    }
  }
}

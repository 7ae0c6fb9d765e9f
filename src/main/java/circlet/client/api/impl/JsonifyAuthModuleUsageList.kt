/*
 * Acts as the array-filling callback for AuthModuleUsage lists: each item becomes one JSON array
 * element, written in list order.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.AuthModuleUsage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyAuthModuleUsageList(val list: kotlin.collections.List<AuthModuleUsage>, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(array: JsonArrayBuilderContext) {
    for (it in list) {
      array.pushValue {
        value {
          // It receives the current value builder as this, plus the shared registry.
          jsonify_AuthModuleUsage(it, this, registry)
        }
      }
    }
  }
}

/*
 * When invoked, fills a JSON array builder with one element per AutomationJob, in list order.
 */
package circlet.client.api.impl

import circlet.client.api.automation.AutomationJob
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyAutomationJobList(val list: kotlin.collections.List<AutomationJob>, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(array: JsonArrayBuilderContext) {
    // Duplicates are written once per occurrence, and an empty list pushes nothing.
    for (it in list) {
      array.pushValue {
        value {
          jsonify_AutomationJob(it, this, registry)
        }
      }
    }
  }
}

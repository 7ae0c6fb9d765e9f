/*
 * Serializes a list of AutomationJob into a JSON array when invoked as a function on an array
 * builder.
 */
package circlet.client.api.impl

import circlet.client.api.automation.AutomationJob
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListAutomationJob(private val list : List<AutomationJob>,
   private val registry : ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
   override fun invoke(array : JsonArrayBuilderContext) {
      // Elements are pushed in list order, and an empty list leaves the array empty.
      list.forEach {
         array.pushValue {
            value { jsonify_AutomationJob(
                            it,
               this,
               registry
            ) }
         }
      }
   }
}

/*
 * Serializes a list of CommandDetail into JSON array elements when invoked with an array builder.
 */
package circlet.client.api.impl

import circlet.client.api.mc.CommandDetail
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListCommandDetail(private val list : List<CommandDetail>,
   private val registry : ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
   override fun invoke(array : JsonArrayBuilderContext) {
      list.forEach {
         array.pushValue {
            // Each detail is handed to jsonify_CommandDetail, with the enclosing value scope as
            // the builder and the registry passed through unchanged.
            value { jsonify_CommandDetail(
                            it,
               this,
               registry
            ) }
         }
      }
   }
}

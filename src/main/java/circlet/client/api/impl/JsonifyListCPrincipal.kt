/*
 * Turns a list of CPrincipal into JSON array elements when called with an array builder.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListCPrincipal(private val list : List<CPrincipal>,
   private val registry : ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
   override fun invoke(array : JsonArrayBuilderContext) {
      list.forEach {
         array.pushValue {
            // Each principal becomes one pushed value built by jsonify_CPrincipal, so the array
            // length equals the list size.
            value { jsonify_CPrincipal(
                            it,
               this,
               registry
            ) }
         }
      }
   }
}

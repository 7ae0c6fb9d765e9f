/*
 * Fills a JSON array builder with the BranchInfo items of its list, in order.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListBranchInfo(private val list : List<BranchInfo>,
   private val registry : ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
   override fun invoke(array : JsonArrayBuilderContext) {
      list.forEach {
         array.pushValue {
            // Each item is rendered by jsonify_BranchInfo, which is given the value scope and the
            // shared registry.
            value { jsonify_BranchInfo(
                            it,
               this,
               registry
            ) }
         }
      }
   }
}

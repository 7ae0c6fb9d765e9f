/*
 * Appends every ContactDetailsResponse of its list to a JSON array, keeping list order, when
 * invoked as a function.
 */
package circlet.client.api.impl

import circlet.client.api.ContactDetailsResponse
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListContactDetailsResponse(private val list : List<ContactDetailsResponse>,
   private val registry : ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
   override fun invoke(array : JsonArrayBuilderContext) {
      list.forEach {
         array.pushValue {
            // Here this is the value builder scope, so jsonify_ContactDetailsResponse writes into
            // the pushed element with the shared registry.
            value { jsonify_ContactDetailsResponse(
                            it,
               this,
               registry
            ) }
         }
      }
   }
}

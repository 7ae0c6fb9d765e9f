/*
 * Writes each ChatModification of a list as one element of a JSON array, acting as a function over
 * the array builder.
 */
package circlet.client.api.impl

import circlet.client.api.ChatModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListChatModification(private val list : List<ChatModification>,
   private val registry : ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
   override fun invoke(array : JsonArrayBuilderContext) {
      // An empty list pushes nothing and leaves an empty array.
      list.forEach {
         array.pushValue {
            value { jsonify_ChatModification(
                            it,
               this,
               registry
            ) }
         }
      }
   }
}

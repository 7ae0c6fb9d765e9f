/*
 * Writes a list of pairs, each a String paired with a list of ApplicationMenuDetails, as a JSON
 * array with one element per pair in list order.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ApplicationMenuDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyPairStringListApplicationMenuDetailsListLambda(private val list : List<Pair<String, List<ApplicationMenuDetails>>>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (el in list) {
            arr.pushValue {
                value {
                    // Each pair as a whole goes to this call with the value builder and registry;
                    // this loop does not descend into the inner list.
                    jsonify_Pair_String_List_ApplicationMenuDetails(el, this, registry)
                }
            }
        }
    }
}

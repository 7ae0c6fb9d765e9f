/*
 * Writes a list of String pairs as a JSON array, one element per pair in list order, when invoked
 * with an array builder.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyPairStringStringListLambda(private val list : List<Pair<String, String>>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (el in list) {
            arr.pushValue {
                value {
                    // Writes the pair into the value builder, with the registry passed through
                    // unchanged.
                    jsonify_Pair_String_String(el, this, registry)
                }
            }
        }
    }
}

/*
 * Writes each PR_Tag of the held list as one JSON array element, in list order, when invoked with
 * an array builder.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Tag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyPRTagListLambda(private val list : List<PR_Tag>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (el in list) {
            arr.pushValue {
                value {
                    // Builds the element's content, given the value builder as this and the shared
                    // registry.
                    jsonify_PR_Tag(el, this, registry)
                }
            }
        }
    }
}

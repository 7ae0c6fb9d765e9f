/*
 * Fills a JSON array builder with one element per OverallCommitStatus, in list order, so an
 * instance can go wherever an array-building lambda is expected.
 */
package circlet.client.api.impl

import circlet.client.api.OverallCommitStatus
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyOverallCommitStatusListLambda(private val list : List<OverallCommitStatus>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (el in list) {
            // An empty list leaves the array with no elements.
            arr.pushValue {
                value {
                    jsonify_OverallCommitStatus(el, this, registry)
                }
            }
        }
    }
}

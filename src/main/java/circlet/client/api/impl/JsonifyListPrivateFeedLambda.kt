/*
 * Writes each PrivateFeed in the held list into a JSON array as a separate element, keeping list
 * order.
 */
package circlet.client.api.impl

import circlet.client.api.PrivateFeed
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListPrivateFeedLambda(private val list: List<PrivateFeed>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // An empty list pushes nothing and leaves the array unchanged.
        list.forEach { item ->
            array.pushValue {
                value {
                    jsonify_PrivateFeed(item, this, registry)
                }
            }
        }
    }
}

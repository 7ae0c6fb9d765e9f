/*
 * Fills a JSON array with one element per StringsDiffRequest in the collection, writing each one
 * through jsonify_StringsDiffRequest with the given registry.
 */
package circlet.client.api.impl

import circlet.client.api.StringsDiffRequest
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyCollectionStringsDiffRequestLambda(
    private val collection: Collection<StringsDiffRequest>,
    private val registry: ExtendableSerializationRegistry,
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(pushValue: JsonArrayBuilderContext) {
        // Elements follow the collection's iteration order, and an empty collection adds none.
        collection.forEach() {
            pushValue.pushValue {
                value {
                    // This is the builder that value supplies for the single pushed element.
                    jsonify_StringsDiffRequest(it, this, registry)
                }
            }
        }
    }

}

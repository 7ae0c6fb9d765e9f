/*
 * Fills a JSON array with one element per author of a CodeReviewWithCount, in list order, each
 * written by jsonify_GitCommitterProfile using the stored registry.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewWithCount
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class CodeReviewWithCountLambda(
    private val count: CodeReviewWithCount,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(context: JsonArrayBuilderContext) {
        count.authors.forEach {
            // An empty authors list adds no elements to the array.
            context.pushValue { value { it.jsonify_GitCommitterProfile(this, registry) } }
        }
    }
}

/*
 * Writes one review change reading state as a single JSON array element. The list lambda creates
 * one per state and passes itself as the parent.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewChangeReadingState
import runtime.json.JsonArrayBuilderContext

internal class ReviewChangeReadingStateItemLambda(
    private val state: ReviewChangeReadingState,
    private val parent: ReviewChangeReadingStateListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : (runtime.json.JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: runtime.json.JsonValueBuilderContext) {
        pushValue.value(object : (runtime.json.JsonBuilderContext) -> Unit {
            override fun invoke(value: runtime.json.JsonBuilderContext) {
                // Serialization reads the registry through the parent, so all elements of one
                // array use the same registry.
                state.jsonify_ReviewChangeReadingState(value, parent.registry)
            }
        })
    }
}

/*
 * Serializes one to-do modification as an array element by calling jsonify_TodoModification inside
 * the value block, passing the block's receiver and the registry of the owning list lambda.
 */
package circlet.client.api.impl

import circlet.client.api.TodoModification
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class TodoModificationLambda(
    val modification: TodoModification,
    val outer: TodoModificationListLambda,
    val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value { jsonify_TodoModification(modification, this, outer.registry) }
    }
}

/*
 * Writes one author principal as one element of a JSON array. JsonifyAuthorsArrayLambda creates
 * one instance per author and pushes it, and jsonify_CPrincipal writes the fields.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes a single author principal as a JSON object value.
 */
internal class JsonifyAuthorItemLambda(
    private val principal: CPrincipal,
    private val parent: JsonifyAuthorsArrayLambda, context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value(JsonifyAuthorValueLambda())
    }
    /**
     * An inner class, so it can read principal and the registry owned by the parent array lambda.
     */
    private inner class JsonifyAuthorValueLambda : Function1<JsonBuilderContext, Unit> {
            override fun invoke(builder: JsonBuilderContext) {
                jsonify_CPrincipal(
                    principal,
                    builder, parent.registry
                )
            }
        }
}

/*
 * Writes one approved scope as one element of a JSON array. JsonifyApprovedScopesArrayLambda
 * builds one instance per scope and pushes it, and jsonify_ES_ApprovedScope writes the scope's
 * fields.
 */
package circlet.client.api.impl

import circlet.client.api.ES_ApprovedScope
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes a single approved scope as a JSON object value.
 */
internal class JsonifyApprovedScopeItemLambda(
    private val scope: ES_ApprovedScope,
    private val parent: JsonifyApprovedScopesArrayLambda, context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value(JsonifyApprovedScopeValueLambda())
    }
    /**
     * An inner class, so the deferred write can read the outer scope and the registry held by the
     * parent array lambda when it is invoked.
     */
    private inner class JsonifyApprovedScopeValueLambda : Function1<JsonBuilderContext, Unit> {
            override fun invoke(builder: JsonBuilderContext) {
                jsonify_ES_ApprovedScope(
                    scope,
                    builder, parent.registry
                )
            }
        }
}

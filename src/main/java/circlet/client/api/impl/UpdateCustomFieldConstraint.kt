/*
 * Opens a nested value in the given JSON value context and writes constraint into it via
 * jsonify_CFConstraint and payload.proxy's registry; a null constraint leaves that nested value
 * unwritten.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFConstraint
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateCustomFieldConstraint(
    val constraint: CFConstraint?,
    val payload: UpdateCustomFieldPayload,
    val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { if (constraint != null) jsonify_CFConstraint(constraint, this, payload.proxy.__service.registry) }
    }
}

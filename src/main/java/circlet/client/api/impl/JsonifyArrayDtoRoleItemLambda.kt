/*
 * Writes one DTO_Role as a JSON array element: the value context receives a ValueLambda that calls
 * jsonify_DTO_Role when invoked.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Role
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayDtoRoleItemLambda(
    private val role : DTO_Role,
    private val outer: JsonifyArrayDtoRoleLambda,
    private val array: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> kotlin.Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(ValueLambda())
    }

    /**
     * Being inner, it uses the enclosing item's role and takes the registry from the outer array
     * lambda.
     */
    inner class ValueLambda : (JsonBuilderContext) -> kotlin.Unit {
        override fun invoke(value: JsonBuilderContext) {
            jsonify_DTO_Role(role, value, outer.registry)
        }
    }

}

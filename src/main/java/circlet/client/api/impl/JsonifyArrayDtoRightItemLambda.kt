/*
 * Writes one DTO_Right as a JSON array element by handing the value context a ValueLambda that
 * calls jsonify_DTO_Right when invoked.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayDtoRightItemLambda(
    private val right : DTO_Right,
    private val outer: JsonifyArrayDtoRightLambda,
    private val array: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> kotlin.Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(ValueLambda())
    }

    /**
     * Declared inner so it reads right and the outer lambda's registry from the enclosing item
     * instance.
     */
    inner class ValueLambda : (JsonBuilderContext) -> kotlin.Unit {
        override fun invoke(value: JsonBuilderContext) {
            jsonify_DTO_Right(right, value, outer.registry)
        }
    }

}

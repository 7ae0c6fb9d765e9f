/*
 * Fills a JSON array from rightType.rights with one pushed value per entry, in list order, and
 * takes each value's content from jsonify_DTO_FullRightWithoutType.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_RightType_Right
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyRightTypeRightLambda(
    private val rightType: DTO_RightType_Right, 
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    override fun invoke(it: JsonArrayBuilderContext) =
        rightType.rights.forEach { token ->
            it.pushValue {
                // The receiver of this inner block, not the outer array context, is passed on as
                // the builder.
                value {
                    jsonify_DTO_FullRightWithoutType(token, this, registry)
                }
            }
        }
}

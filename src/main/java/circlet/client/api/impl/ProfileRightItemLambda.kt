/*
 * Writes one DTO_Right as a single JSON array element through jsonify_DTO_Right, using the
 * registry of the owning ProfileRightLambda.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

@Suppress("UNCHECKED_CAST")
internal class ProfileRightItemLambda(
    private val right: DTO_Right,
    private val outer: ProfileRightLambda,
    @Suppress("unused") private val context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // The registry is read through outer, so all rights of one profile share it.
            jsonify_DTO_Right(right, this, outer.registry)
        }
    }
}

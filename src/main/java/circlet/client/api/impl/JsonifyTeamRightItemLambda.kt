/*
 * Writes one team right as one element of a JSON array. JsonifyTeamRightsArrayLambda creates one
 * instance per right and pushes it, and jsonify_DTO_TeamRight writes the fields.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_TeamRight
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes a single team right as a JSON object value.
 */
internal class JsonifyTeamRightItemLambda(
    private val right: DTO_TeamRight,
    private val parent: JsonifyTeamRightsArrayLambda, context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value(JsonifyTeamRightValueLambda())
    }
    /**
     * An inner class, so it can read the outer right and the registry owned by the parent array
     * lambda.
     */
    private inner class JsonifyTeamRightValueLambda : Function1<JsonBuilderContext, Unit> {
            override fun invoke(builder: JsonBuilderContext) {
                jsonify_DTO_TeamRight(
                    right,
                    builder, parent.registry
                )
            }
        }
}

/*
 * Writes one command detail as a single JSON array element by handing it to jsonify_CommandDetail
 * inside the value block.
 */
package circlet.client.api.impl

import circlet.client.api.mc.CommandDetail
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

@Suppress("UNCHECKED_CAST")
internal class CommandItemLambda(
    private val detail: CommandDetail,
    private val outer: CommandsLambda,
    @Suppress("unused") private val context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // The registry is read through outer, so every element shares the one the array writer
            // holds.
            jsonify_CommandDetail(detail, this, outer.registry)
        }
    }
}

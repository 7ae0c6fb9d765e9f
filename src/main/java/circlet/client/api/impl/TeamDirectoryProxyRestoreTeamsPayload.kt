/*
 * Writes every id, in list order, as a string entry of a JSON array named "ids"; an empty list
 * still writes the array.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRestoreTeamsPayload(private val ids: List<String>) : (JsonBuilderContext)-> Unit {
    override operator fun invoke(ctx: JsonBuilderContext) {
        ctx.putArray("ids") {
            for (id in ids) {
                push(id)
            }
        }
    }
}

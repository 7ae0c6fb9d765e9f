/*
 * Writes the given id under the key "id" into the JSON builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyTeamByIdPayload(private val id: String) : (JsonBuilderContext)-> Unit {
    override operator fun invoke(ctx: JsonBuilderContext) {
        ctx.put("id", id)
    }
}

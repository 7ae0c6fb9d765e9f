/*
 * Writes the search query and the withArchived flag as two JSON fields; both keys are written on
 * every call.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRolesPayload(private val query: String, private val withArchived: Boolean) : (JsonBuilderContext)-> Unit {
    override operator fun invoke(ctx: JsonBuilderContext) {
        ctx.put("query", query)
        ctx.put("withArchived", withArchived)
    }
}

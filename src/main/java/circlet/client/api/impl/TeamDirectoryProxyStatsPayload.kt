/*
 * Builds an optional filter set for the stats request: teamId, locationId and roleId are each
 * written only when non-null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyStatsPayload(private val teamId: String?, private val locationId: String?, private val roleId: String?) : (JsonBuilderContext)-> Unit {
    override operator fun invoke(ctx: JsonBuilderContext) {
        // Any mix of the three can be sent; with all three null the body gets no fields at all.
        if (teamId != null) ctx.put("teamId", teamId)
        if (locationId != null) ctx.put("locationId", locationId)
        if (roleId != null) ctx.put("roleId", roleId)
    }
}

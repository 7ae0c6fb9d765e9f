/*
 * Builds the JSON body of a memberships query from filter options, writing keys in a fixed order.
 * The nullable lists, the two dates and requiresApproval are written only when set, while
 * directTeams, directRoles and withArchived are always put. batchInfo and profiles go through
 * generated serialisers, and teams and roles are written as plain string arrays.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class MembershipsPayloadBuilder(
    internal val proxy: MembershipsProxy,
    private val batchInfo: BatchInfo?,
    private val profiles: List<ProfileIdentifier>?,
    private val teams: List<String>?,
    private val directTeams: Boolean,
    private val roles: List<String>?,
    private val directRoles: Boolean,
    private val since: JodaDateTime?,
    private val till: JodaDateTime?,
    private val requiresApproval: Boolean?,
    private val withArchived: Boolean
) : (JsonBuilderContext) -> Unit {
    /**
     * since and till are converted with millis before being put, so they go out as numbers rather
     * than date strings.
     */
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // batchInfo: BatchInfo?
        jsonObjectNode.putValue("batchInfo") {

            // The "batchInfo" key is always opened, even when batchInfo is null.
            value {
                // In the null case the value block makes no jsonify_BatchInfo call; otherwise the
                // batch info is serialised with the registry from proxy's service.
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, this@MembershipsPayloadBuilder.proxy.__service.registry)
                }
            }
        }
        // profiles: List<ProfileIdentifier>?
        this@MembershipsPayloadBuilder.profiles?.let { profiles: List<ProfileIdentifier> ->

            jsonObjectNode.putArray("profiles", MembershipsProxyMembershipsPayloadLet(profiles, this@MembershipsPayloadBuilder, jsonObjectNode))
        }
        // teams: List<String>?
        this@MembershipsPayloadBuilder.teams?.let { teams: List<String> ->
            jsonObjectNode.putArray("teams")
            {
                // Team strings are pushed in list order, so a non-null but empty list still calls
                // putArray for "teams" with no elements pushed.
                teams.forEach { teams: String ->
                    push(teams)
                }
            }
        }
        // directTeams: Boolean
        jsonObjectNode.put("directTeams", this@MembershipsPayloadBuilder.directTeams)
        // roles: List<String>?
        this@MembershipsPayloadBuilder.roles?.let { roles: List<String> ->
            jsonObjectNode.putArray("roles")
            {
                // Same rule as for teams: a non-null empty list still calls putArray for "roles",
                // and no elements are pushed.
                roles.forEach { roles: String ->
                    push(roles)
                }
            }
        }
        // directRoles: Boolean
        jsonObjectNode.put("directRoles", this@MembershipsPayloadBuilder.directRoles)
        // since: JodaDateTime?
        this@MembershipsPayloadBuilder.since?.let { since: JodaDateTime ->

            jsonObjectNode.put("since", since.millis)
        }
        // till: JodaDateTime?
        this@MembershipsPayloadBuilder.till?.let { till: JodaDateTime ->

            jsonObjectNode.put("till", till.millis)
        }
        // requiresApproval: Boolean?
        this@MembershipsPayloadBuilder.requiresApproval?.let { requiresApproval: Boolean ->

            jsonObjectNode.put("requiresApproval", requiresApproval)
        }
        // withArchived: Boolean
        jsonObjectNode.put("withArchived", this@MembershipsPayloadBuilder.withArchived)
    }
}

/*
 * Serializes a memberships query into a JSON object as a function over JsonBuilderContext. invoke
 * puts directTeams, directRoles and withArchived every time, and puts the profiles, teams and
 * roles arrays, the dates and requiresApproval only when they are non-null, so a null filter
 * leaves its key absent. putValue for batchInfo is always called, but jsonify_BatchInfo fills it
 * only when batchInfo is non-null, using the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

class TeamDirectoryProxyMembershipsPayload(
    private val proxy: TeamDirectoryProxy,
    private val batchInfo: BatchInfo?,
    private val profiles: kotlin.Array<String>?,
    private val teams: kotlin.Array<String>?,
    private val directTeams: Boolean,
    private val roles: kotlin.Array<String>?,
    private val directRoles: Boolean,
    private val since: JodaDate?,
    private val till: JodaDate?,
    private val requiresApproval: Boolean?,
    private val withArchived: Boolean
) : (JsonBuilderContext) -> (Unit) {

    override fun invoke(_jsonObj: JsonBuilderContext) {
        _jsonObj.putValue("batchInfo") {
            value {
                if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
            }
        }
        // An empty array still reaches putArray with no elements pushed, whereas a null array
        // skips the key entirely.
        if (profiles != null) {
            _jsonObj.putArray("profiles") {
                for (value in profiles) {
                    push(value)
                }
            }
        }
        if (teams != null) {
            _jsonObj.putArray("teams") {
                for (value in teams) {
                    push(value)
                }
            }
        }
        _jsonObj.put("directTeams", directTeams)
        if (roles != null) {
            _jsonObj.putArray("roles") {
                for (value in roles) {
                    push(value)
                }
            }
        }
        _jsonObj.put("directRoles", directRoles)
        // Dates are converted with internalCompat and written only when present, so a null
        // since or till leaves the key absent.
        if (since != null) _jsonObj.put("since", since.internalCompat)
        if (till != null) _jsonObj.put("till", till.internalCompat)
        if (requiresApproval != null) _jsonObj.put("requiresApproval", requiresApproval!!)
        _jsonObj.put("withArchived", withArchived)
    }
}

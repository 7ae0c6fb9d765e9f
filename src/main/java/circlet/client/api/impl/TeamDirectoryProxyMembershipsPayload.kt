package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/**
 * Builds the request body for a memberships query. The caller's arguments become fields of one
 * JSON object.
 */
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
        // The batchInfo key is always written. Its contents are filled in only when batchInfo is
        // non-null.
        _jsonObj.putValue("batchInfo") {
            value {
                val _tmpValue2 = batchInfo
                if (_tmpValue2 != null) jsonify_BatchInfo(_tmpValue2, this, proxy.__service.registry)
            }
        }
        // The key is left out entirely when profiles is null, but an empty array is still sent.
        // The same applies to teams and roles.
        if (profiles != null) {
            _jsonObj.putArray("profiles") {
                val _tmpValue5 = profiles
                for (value in _tmpValue5) {
                    push(value)
                }
            }
        }
        if (teams != null) {
            _jsonObj.putArray("teams") {
                val _tmpValue8 = teams
                for (value in _tmpValue8) {
                    push(value)
                }
            }
        }
        // directTeams is always sent because it is a non-nullable flag. The same is true of
        // directRoles and withArchived.
        _jsonObj.put("directTeams", directTeams)
        if (roles != null) {
            _jsonObj.putArray("roles") {
                val _tmpValue11 = roles
                for (value in _tmpValue11) {
                    push(value)
                }
            }
        }
        _jsonObj.put("directRoles", directRoles)
        // Dates are converted with internalCompat and written only when present, so a null
        // since or till leaves the key absent.
        if (since != null) _jsonObj.put("since", run {
            val _tmpValue12 = since
            (if (_tmpValue12 != null) _tmpValue12.internalCompat else null)
        })
        if (till != null) _jsonObj.put("till", run {
            val _tmpValue13 = till
            (if (_tmpValue13 != null) _tmpValue13.internalCompat else null)
        })
        // The key is left out when requiresApproval is null, so a null never reaches the payload
        // as a value.
        if (requiresApproval != null) _jsonObj.put("requiresApproval", requiresApproval!!)
        _jsonObj.put("withArchived", withArchived)
    }
}

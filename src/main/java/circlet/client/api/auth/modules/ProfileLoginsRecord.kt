/*
 * Keeps a profile's list of ES_ProfileLogin entries as an extension record of TD_MemberProfile in
 * ProfileLoginsArena.
 */
package circlet.client.api.auth.modules

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileLoginsRecord(
    override val id: String,
    val logins: List<ES_ProfileLogin>,
    override val arenaId: String = ProfileLoginsArena.prefix
) : ExtRecord<TD_MemberProfile> {
    /**
     * These are fixed: there is never a temporary id, and the record never reads as archived.
     */
    override val temporaryId: String? = null

    override val archived: Boolean
        get() = false
}

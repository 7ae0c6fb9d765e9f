/*
 * Describes a personal token owned by a profile: its id, name and scope text, its creation time,
 * and an optional expiry and last-access record.
 */
package circlet.client.api.auth.permanentTokens

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.AccessRecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref

class ES_PermanentToken(
    val id: String,
    val name: String,
    val profile: Ref<TD_MemberProfile>,
    val scope: String,
    val created: JodaDateTime,
    val expires: JodaDateTime?,
    val lastAccess: AccessRecord?
)

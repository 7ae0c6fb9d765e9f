/*
 * Holds one application password's stored details with no secret field, since only
 * createApplicationPassword hands the plain password back.
 */
package circlet.client.api.auth.twoFA

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.AccessRecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref

class ES_ApplicationPassword(
    val id: String,
    val profile: Ref<TD_MemberProfile>,
    val name: String,
    val scope: String,
    val created: JodaDateTime,
    val lastAccess: AccessRecord?
)

/*
 * Carries one email with an integer match value, references to a profile and its membership,
 * optional location and absence references, and a starred flag.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToProfileEmailData(
    val match: Int,
    val email: String,
    val profile: Ref<TD_MemberProfile>,
    val location: Ref<ProfileLocationsRecord>?,
    val currentAbsence: Ref<AbsenceRecord>?,
    val membership: Ref<ProfileMembershipRecord>,
    val starred: Boolean
)

/*
 * Holds one profile match: an integer match value, plus references to the profile, its membership,
 * and an optional location and absence.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Unlike the other detail types, this one does not implement GoToEverythingItemDetails.
 */
@ApiSerializable
data class GoToEverythingProfileData(
    public val match: Int,
    public val profile: Ref<TD_MemberProfile>,
    public val location: Ref<ProfileLocationsRecord>?,
    public val membership: Ref<ProfileMembershipRecord>,
    public val maxMatchedLanguageName: TD_ProfileLanguage?,
    public val maxMatchedUsername: Boolean,
    public val currentAbsence: Ref<AbsenceRecord>?,
    public val starred: Boolean
)

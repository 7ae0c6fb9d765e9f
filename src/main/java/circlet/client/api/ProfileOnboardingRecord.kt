/*
 * Stores a profile's onboarding state as an extension record: a required flag plus nullable banner
 * flags for the landing, project and team directory home pages.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileOnboardingRecord(
    override val id: String,
    val onboardingRequired: Boolean,
    val showBannerOnLandingPage: Boolean?,
    val showBannerOnProjectPage: Boolean?,
    val showBannerOnTeamDirectoryHomePage: Boolean?,
    override val arenaId: String = ProfileOnboardingArena.prefix
) : ExtRecord<TD_MemberProfile> {
    override var temporaryId: String? = null
        private set
    /**
     * Computed getter, so the record is never archived.
     */
    override val archived: Boolean
        get() = false
}

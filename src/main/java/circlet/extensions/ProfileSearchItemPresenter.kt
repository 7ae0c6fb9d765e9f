/*
 * Presents a member profile hit both as a search result item and as a filter choice. searchItem
 * joins the hit title and a status badge with secondary lines for membership and current location,
 * plus every snippet prefixed by its property name. filterPresentation turns the profile into a
 * ProfileFilter keyed by the profile ref id, labelled with the full name. The badge and both
 * descriptions resolve refs held in the hit details and the absences record each time searchItem
 * runs.
 */
package circlet.extensions

import circlet.absences.icon
import circlet.absences.timeSpan
import circlet.client.api.EntityHit
import circlet.client.api.FTSQueryFilterBuilder
import circlet.client.api.Navigator
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileFilter
import circlet.client.api.ProfileHitDetails
import circlet.client.api.TD_MemberProfile
import circlet.client.api.active
import circlet.client.api.fullName
import circlet.gotoEverything.FTSFilterPresentation
import circlet.gotoEverything.FTSItem
import circlet.gotoEverything.FTSItemIcon
import circlet.gotoEverything.SearchHitMatch
import circlet.gotoEverything.SearchHitMatchType
import circlet.gotoEverything.SearchQuery
import circlet.gotoEverything.StatusBadge
import circlet.gotoEverything.StatusColor
import circlet.gotoEverything.providers.locationLabel
import circlet.gotoEverything.providers.profileDescription
import circlet.m2.ui.ChatIcon
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace
import runtime.reactive.live

class ProfileSearchItemPresenter(
    private val profileDetails: ProfileHitDetails,
    private val profile: TD_MemberProfile,
    private val profileHit: EntityHit,
    private val absencesRecord: ProfileAbsencesRecord,
) : SearchItemPresenter {

    override fun searchItem(
        weight: Int,
        searchQuery: SearchQuery?,
        workspace: Workspace,
    ): FTSItem {
        val id = profileDetails.ref.id
        val icon = FTSItemIcon(ChatIcon.Member(profile))
        val goto = Navigator.m.member(profile.username)
        val matches =
            listOf(SearchHitMatch(profileHit.title, SearchHitMatchType.Title, status = profileBadge(workspace.me.live.id)))
        // Missing membership or location text is dropped, so zero to two secondary lines follow
        // the title.
        val descriptions = listOf(
            membershipDescription(profileDetails),
            locationText(profileDetails)
        ).mapNotNull { secondary -> secondary?.let { SearchHitMatch(it, SearchHitMatchType.Secondary) } }
        return FTSItem(
            id, weight, icon, goto, matches + descriptions,
            profileHit.snippets.map { SearchHitMatch("${it.propertyName}: ${it.snippet}", SearchHitMatchType.Regular) }
        )
    }

    override fun filterPresentation(builder: FTSQueryFilterBuilder): FTSFilterPresentation {
        return FTSFilterPresentation(
            profileDetails.ref.id, (profile.name).fullName(),
            ProfileFilter(profileDetails.ref.id)
        )
    }

    /**
     * The order of checks decides the badge. The current user gets "me" even if archived. Profiles
     * that are not members or are archived get the unavailable badge before absences are looked
     * at. Otherwise the first active absence sets the badge, and with none the result is null.
     */
    private fun profileBadge(me: String): StatusBadge? {
        return when {
            profile.id == me -> StatusBadge(null, StatusColor.Me, "me", null)
            profile.notAMember || profile.archived -> StatusBadge(CircletFontIconTypeface.QUIT_SMALL,
                StatusColor.Unavailable, "Not an employee", null)
            else -> {
                // Each absence is resolved to test whether it is active, and the one found is
                // resolved again below.
                val absenceRef = absencesRecord.absences.find { it.resolve().active }
                val absence = absenceRef?.let { it.resolve() }
                if (absence != null) {
                    // The badge color follows whether the absence leaves the member available, and
                    // the time span is shown as its text.
                    StatusBadge(absence.icon(), when(absence.available){
                         false -> StatusColor.Unavailable
                         true -> StatusColor.Available
                     }, absence.timeSpan(), null)
                }
                else {
                    null
                }
            }
        }
    }

    private fun membershipDescription(details: ProfileHitDetails): String? {
        // The text comes from profileDescription over the resolved memberships and may be null.
        return profileDescription(details.membershipRef.resolve().memberships)
    }

    private fun locationText(details: ProfileHitDetails): String? {
        // Only the first active location counts. With none active, or when the location ref
        // resolves to null, the result is null.
        val current = details.locationsRef.resolve().locations.find { it.active() }
        return current?.location?.let {
            it.resolve()?.locationLabel()
        }
    }
}

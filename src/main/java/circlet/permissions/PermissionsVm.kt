/*
 * Answers permission questions for the current user by combining global right codes, per-team
 * rights and per-profile rights held in reactive properties. Construction starts the loaders,
 * which fill these properties and flip the three ready flags. Every check reads the current
 * values, so it returns false for non-global rights until the matching load has finished. Callers
 * can suspend on awaitFirstLoad to get complete answers.
 */
package circlet.permissions

import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_TeamRights
import circlet.client.api.PR_ProjectComplete
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Team
import circlet.client.api.TeamRights
import circlet.common.permissions.AddNewTeam
import circlet.common.permissions.EditTeam
import circlet.common.permissions.ProfileRight
import circlet.common.permissions.ProjectRight
import circlet.common.permissions.Right
import circlet.common.permissions.TeamRight
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.persistence
import circlet.platform.client.resolve
import circlet.teams.rawPath
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.awaitTrue
import runtime.reactive.live
import runtime.reactive.mutableProperty

class PermissionsVm(
    override val lifetime: Lifetime,
    client: KCircletClient
) : Lifetimed {

    val storage = client.persistence("PermissionsVM", FeatureFlagsVmPersistenceKey)

    val userRightsReady = mutableProperty(false)
    val teamRightsReady = mutableProperty(false)
    val profileRightsReady = mutableProperty(false)

    /**
     * Starts at 0 and is raised by one when the initial user-rights snapshot is loaded.
     */
    val state = mutableProperty(0)

    var userRights: MutableProperty<Set<String>> = mutableProperty(emptySet())
    var teamRights: MutableProperty<TeamRights> = mutableProperty(TeamRights(DTO_TeamRights(emptyList())))
    var profileRights: MutableProperty<ProfileRights> = mutableProperty(ProfileRights(DTO_ProfileRights(emptyList())))

    /**
     * Loading starts at construction and is tied to this view model's lifetime.
     */
    init {
        launch(lifetime, Ui, block = userRightsLoader(this, client))
        PermissionsVmLoader(this, client).start()
    }

    /**
     * The user's own profile always passes. Next come global rights, then the rights map keyed by
     * profile id. For example, a right held only for another member's profile id still returns
     * true.
     */
    fun hasPermission(profile: TD_MemberProfile, right: ProfileRight, isMyProfile: Boolean): Boolean {
        if (isMyProfile) {
            return true
        }
        if (hasPermissionGlobally(right)) {
            return true
        }

        val memberRights = profileRights.live.profileToRights[profile.id] ?: emptySet()
        if (memberRights.contains(right.code)) {
            return true
        }

        return false
    }

    fun hasPermissionGlobally(right: Right): Boolean {
        if (userRights.live.contains(right.code)) {
            return true
        }

        return false
    }

    fun hasPermission(team: Ref<TD_Team>, right: TeamRight): Boolean {
        return hasPermission(team.resolve(), right)
    }

    /**
     * A null team passes only through global rights. Otherwise, any team in the sequence from
     * rawPath whose rights hold the code is enough.
     */
    fun hasPermission(team: TD_Team?, right: TeamRight): Boolean {
        if (hasPermissionGlobally(right)) {
            return true
        }

        val rawPath = team?.rawPath() ?: emptySequence<TD_Team>()
        val teamHierarchyRights = rawPath.any {
                val rights = teamRights.live.teamToRights[it.id] ?: emptySet()
                rights.contains(right.code)
            }

        if (teamHierarchyRights) {
            return true
        }

        return false
    }

    /**
     * Checks only the rights carried on the project object; global rights are not consulted.
     */
    fun hasPermission(project: PR_ProjectComplete, right: ProjectRight): Boolean {
        val codes = project.permissions.rights.map { it.code }
        return codes.contains(right.code)
    }

    fun hasPermissionAddNewTeamOrEditSomeTeam(): Boolean {
        if (hasPermissionGlobally(AddNewTeam)) return true
        // Edit rights on any single team are enough, whichever team that is.
        if (teamRights.live.teamToRights.any { it.value.contains(EditTeam.code) }) return true
        return false
    }

    fun hasPermissionEditTeamsForMemberships(memberships: List<TD_Membership>): Boolean {
        if (hasPermissionGlobally(EditTeam)) {
            return true
        }

        // An empty membership list returns false unless EditTeam is granted globally.
        return memberships.map { hasPermission(it.team, EditTeam) }.any { it }
    }

    fun hasPermissionForAtLeastOneMember(right: ProfileRight): Boolean {
        if (hasPermissionGlobally(right))
            return true

        // True if any profile entry holds the code, even when the set holds only that one right.
        if (profileRights.live.profileToRights.any { it.value.contains(right.code) }) {
            return true
        }

        return false
    }

    /**
     * Awaits the flags in order, so it returns once all three are true, which is as late as the
     * slowest load.
     */
    suspend fun awaitFirstLoad(lifetime: Lifetime) {
        userRightsReady.awaitTrue(lifetime)
        teamRightsReady.awaitTrue(lifetime)
        profileRightsReady.awaitTrue(lifetime)
    }
}

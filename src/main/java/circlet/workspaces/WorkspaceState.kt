/*
 * Holds a snapshot of the member's workspace settings together with the OAuth token, which fills
 * the token member required by CoreWorkspaceState.
 */
package circlet.workspaces

import circlet.client.api.DarkTheme
import circlet.client.api.NavBarMenuItem
import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.workspaces.CoreWorkspaceState

/**
 * Being a data class, equality compares every field, including the token. The darkTheme default of
 * AUTO applies only when a caller omits it, which toWorkspaceState never does.
 */
data class WorkspaceState(
    val profile: TD_MemberProfile,
    override val token: TokenInfo,
    val profilePic: String?,
    val preferredLanguage: String,
    val englishLanguage: TD_Language,
    val navBarMenuItems: List<NavBarMenuItem>?,
    val navBarProjects: List<String>,
    val fontLigaturesEnabled: Boolean?,
    val firstDayOfWeek: Int,
    val darkTheme: DarkTheme? = DarkTheme.AUTO,
    val themeName: String?,
    val todoFilters: Boolean?,
) : CoreWorkspaceState

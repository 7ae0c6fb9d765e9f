/*
 * Builds a WorkspaceState from the member's info and an OAuth token, resolving the profile and
 * English-language references and keeping only the id of the preferred language.
 */
package circlet.workspaces

import circlet.client.api.MeInfo
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.client.resolve

fun MeInfo.toWorkspaceState(tokenInfo: TokenInfo): WorkspaceState {
    val p = profile.resolve()
    // Arguments are positional, so their order must match the WorkspaceState constructor; several
    // are same-typed nullable strings or booleans that would swap silently.
    return WorkspaceState(
        p,
        tokenInfo,
        profilePic,
        preferredLanguage.id,
        englishLanguage.resolve(),
        navBarMenuItems,
        navBarProjects,
        fontLigaturesEnabled,
        firstDayOfWeek,
        darkTheme,
        themeName,
        todoFilters
    )
}

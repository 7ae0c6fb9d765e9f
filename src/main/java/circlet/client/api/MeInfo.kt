/*
 * Bundles the current member's profile, languages, navigation bar contents and display preferences
 * into one immutable value.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class MeInfo(
    val profile : Ref<TD_MemberProfile>,
    val profilePic : String?,
    val preferredLanguage : Ref<TD_Language>,
    val englishLanguage : Ref<TD_Language>,
    val navBarMenuItems: List<NavBarMenuItem>?,
    val navBarProjects: List<String>,
    val fontLigaturesEnabled : Boolean?,
    val firstDayOfWeek: Int,
    val darkTheme : DarkTheme? = DarkTheme.AUTO,
    val themeName: String?,
    val draftType: DraftDocumentType?,
    val todoFilters : Boolean?
)

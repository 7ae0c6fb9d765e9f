/*
 * Builds the go-to list entry for a team, labelled with its full team path and keyed by its id.
 */
package circlet.gotoEverything.providers

import circlet.client.api.TD_Team
import circlet.common.goto_.withStar
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.GotoItemDetails
import circlet.m2.ui.ChatIcon
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import circlet.teams.path
import circlet.ui.CircletFontIconTypeface

fun gotoTeamItem(team: Ref<TD_Team>, weight: Int? = null, starred: Boolean = false, match: Int = 0, membersCount: Int? = null): GotoItem {
    val path = team.resolve().path().joinToString(" / ") { it.name }
    // An explicit weight is used as given; otherwise the match score with bit 0x8000 set is
    // combined with the starred flag by withStar, so a match of 5 becomes 0x8005 before withStar.
    return GotoItem(
        key = "team/${team.id}",
        weight = weight ?: (match or 0x8000).withStar(starred),
        text = path,
        details = GotoTeam(team, starred, membersCount = membersCount),
        icon = ChatIcon.FontIcon(CircletFontIconTypeface.TEAM_SMALL),
        secondaryText = listOf("Team"),
        star = starred
    )
}

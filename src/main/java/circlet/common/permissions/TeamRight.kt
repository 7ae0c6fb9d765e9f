package circlet.common.permissions

/**
 * A right held on a team; holding it on a team grants it on the team's subteams too.
 */
abstract class TeamRight(
        uniqueCode: UniqueRightCode,
        title: String,
        description: String = "",
        group: RightGroup
) : Right(RightType.Team, uniqueCode, title, description, group)

/**
 * It shares the Teams group with the global AddNewTeam and ViewTeams.
 */
object EditTeam : TeamRight(UniqueRightCode("Team.Edit"), "Edit team", group = RightGroup.Teams)

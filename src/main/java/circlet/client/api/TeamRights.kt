/*
 * Turns DTO rights into a map from each team to its set of right codes.
 */
package circlet.client.api

class TeamRights(teamRights: DTO_TeamRights) {
    /**
     * If a team appears twice, toMap keeps only the last entry.
     */
    val teamToRights = teamRights.rights.map { it.team to it.rights.map { right -> right.code }.toSet() }.toMap()
}

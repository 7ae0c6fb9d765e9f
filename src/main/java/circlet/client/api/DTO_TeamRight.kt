/*
 * Pairs a team name, held as a plain string, with its list of rights.
 */
package circlet.client.api

data class DTO_TeamRight(
    val team : String,
    val rights : List<DTO_Right>
)

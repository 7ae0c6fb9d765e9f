/*
 * Wraps a list of per-team rights entries in one object.
 */
package circlet.client.api

data class DTO_TeamRights(
    val rights : List<DTO_TeamRight>
)

/*
 * Groups a service's global and per-project rights with the rights requested at each level.
 */
package circlet.client.api

data class DTO_ServiceFullRights(
    val global: DTO_ServiceGlobalRights,
    val globalRequested: DTO_Rights,
    val projects: List<DTO_ServiceProjectRights>,
    val projectRequested: DTO_Rights
)

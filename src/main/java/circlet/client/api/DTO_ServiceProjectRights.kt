/*
 * Per-project rights of a service: the project, a required authorization record and an admin flag.
 */
package circlet.client.api

data class DTO_ServiceProjectRights(
    val project: PR_Project,
    val authorized: DTO_ServiceAuthorizedRights,
    val admin: Boolean
)

/*
 * Global rights of a service: an authorization record that may be null, plus an admin flag.
 */
package circlet.client.api

data class DTO_ServiceGlobalRights(
    val authorized: DTO_ServiceAuthorizedRights?,
    val admin: Boolean
)

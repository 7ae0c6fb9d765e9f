/*
 * Joins a user's system status and custom status into one badge; either may be null.
 */
package circlet.client.api

data class UserStatusBadge(
    val userId: String,
    val system : UserStatusData?,
    val custom : UserCustomStatus?
)

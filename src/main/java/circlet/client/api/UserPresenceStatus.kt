/*
 * Pairs a user string with a presence status, one per member.
 */
package circlet.client.api

data class UserPresenceStatus(val user: String, val status: PresenceStatus)

/*
 * Pairs a user identifier string with whether that user is online.
 */
package circlet.client.api

data class UserPresence(val user: String, val online: Boolean)

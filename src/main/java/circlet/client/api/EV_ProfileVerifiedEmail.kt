/*
 * Single-field email value that profileVerifiedEmails returns as an array per profile.
 */
package circlet.client.api

data class EV_ProfileVerifiedEmail(
    val email: String
)

/*
 * Single-field email value that profileBlockedEmails returns as an array per profile.
 */
package circlet.client.api

data class EV_ProfileBlockedEmail(
    val email: String
)

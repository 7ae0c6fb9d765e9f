/*
 * Single-field email value that profileEmailVerificationRequests returns as an array per profile.
 */
package circlet.client.api

data class EV_ProfileEmailVerificationRequest(
    val email: String
)

/*
 * Declares suspending operations on a profile's emails: verifying by uuid, sending verification
 * and welcome emails, listing verified, pending, active, welcome and blocked emails, and
 * unblocking one.
 */
package circlet.client.api

interface EmailVerification {
    suspend fun verifyEmailByUuid(uuid: String): EmailVerificationResult
    suspend fun sendVerificationEmail(email: String)
    suspend fun profileVerifiedEmails(profileId: String): Array<EV_ProfileVerifiedEmail>
    suspend fun profileEmailVerificationRequests(profileId: String): Array<EV_ProfileEmailVerificationRequest>
    /**
     * Returns TD_ProfileEmail values, unlike the EV_ types that the other listings use.
     */
    suspend fun profileActiveVerifiedEmails(profileId: String): Array<TD_ProfileEmail>
    suspend fun resendWelcomeEmail(email: String)
    suspend fun profileWelcomeEmails(profileId: String): Array<WE_ProfileWelcomeEmail>
    suspend fun profileBlockedEmails(profileId: String): Array<EV_ProfileBlockedEmail>
    suspend fun unblockEmail(email: String)
}

/*
 * Answers come from the store's per-profile email lists; sending only records the address as
 * requested for the first profile whose contacts hold it (ignoring case), throws if none does, and
 * sends no mail.
 */
package circlet.stubs.server

import circlet.client.api.EV_ProfileBlockedEmail
import circlet.client.api.EV_ProfileEmailVerificationRequest
import circlet.client.api.EV_ProfileVerifiedEmail
import circlet.client.api.EmailVerification
import circlet.client.api.ProfileContactsArena
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.WE_ProfileWelcomeEmail

/**
 * What has become of the profiles' email addresses; a verification email is sent (recorded as a
 * request) to an address that a profile's contacts hold.
 */
class Verification(private val store: Store) : EmailVerification by notServed() {
    override suspend fun profileVerifiedEmails(profileId: String): Array<EV_ProfileVerifiedEmail> =
        emails(profileId).verified.map { EV_ProfileVerifiedEmail(it) }.toTypedArray()

    override suspend fun profileEmailVerificationRequests(profileId: String): Array<EV_ProfileEmailVerificationRequest> =
        emails(profileId).requested.map { EV_ProfileEmailVerificationRequest(it) }.toTypedArray()

    override suspend fun profileWelcomeEmails(profileId: String): Array<WE_ProfileWelcomeEmail> =
        emails(profileId).welcomed.map { WE_ProfileWelcomeEmail(it) }.toTypedArray()

    override suspend fun profileBlockedEmails(profileId: String): Array<EV_ProfileBlockedEmail> =
        emails(profileId).blocked.map { EV_ProfileBlockedEmail(it) }.toTypedArray()

    override suspend fun sendVerificationEmail(email: String) {
        val profileId = store.records(ProfileContactsArena.prefix).map { it as ProfileContactsRecord }
            .firstOrNull { contacts -> contacts.emails.any { it.email.equals(email, true) } }?.id
            ?: throw IllegalArgumentException("No profile has the email $email")
        store.profileEmails.merge(profileId, ProfileEmails(requested = listOf(email))) { old, _ -> old.copy(requested = old.requested + email) }
    }

    private fun emails(profileId: String): ProfileEmails = store.profileEmails[profileId] ?: ProfileEmails()
}

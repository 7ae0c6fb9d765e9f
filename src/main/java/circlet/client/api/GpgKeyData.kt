/*
 * Holds a GPG key's fingerprint, public key text, user id, verification and revocation state, and
 * timestamps.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

data class GpgKeyData(
    val fingerprint: String,
    val publicKey: String,
    val userId: String,
    val verified: Boolean,
    val comment: String,
    val created: KDateTime,
    val added: KDateTime,
    val expires: KDateTime?,
    val revoked: Boolean,
    val revokeComment: String?
)

/*
 * Holds one SSH key's fingerprint, public key text and comment, plus optional last-use time and
 * resource.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

data class SshKeyData(
        val fingerprint: String,
        val publicKey: String,
        val comment: String,
        val lastUsed: KDateTime?,
        val lastResource: String?
)

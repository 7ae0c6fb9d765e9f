/*
 * Holds a VCS password's fingerprint and, if known, when it was last used.
 */
package circlet.client.api.td

import circlet.platform.api.JodaDateTime

data class VcsHostingPassword(
    val fingerprint: String,
    val lastUsed: JodaDateTime?
)

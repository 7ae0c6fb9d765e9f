/*
 * Immutable holder of mirror settings: remote URL and refspec, fetch flags, SSH key data with its
 * load result, and username and password credentials.
 */
package circlet.code.repositories.settings

class MirrorSettings(
    val url: String,
    val refsSpec: String,
    val detachHEAD: Boolean,
    val fetchPeriodically: Boolean,
    val fetchForceSync: Boolean,
    val useSshKey: Boolean,
    val sshKey: String?,
    val sshPassphrase: String?,
    val loadKeyFingerprint: String?,
    val loadKeyError: String?,
    val username: String?,
    val password: String?
)

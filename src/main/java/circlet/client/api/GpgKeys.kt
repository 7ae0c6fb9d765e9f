package circlet.client.api

/**
 * Public GPG keys of a profile, addressed by fingerprint.
 */
interface GpgKeys {
    suspend fun addPublicGpgKey(profile: ProfileIdentifier, key: String, comment: String): GpgKeyData
    suspend fun deletePublicGpgKey(profile: ProfileIdentifier, fingerprint: String)
    suspend fun publicGpgKeys(profile: ProfileIdentifier): List<GpgKeyData>
    /**
     * Unlike deletePublicGpgKey, revoking needs a comment; both identify the key by fingerprint.
     */
    suspend fun revokePublicGpgKey(profile: ProfileIdentifier, fingerprint: String, comment: String)
}

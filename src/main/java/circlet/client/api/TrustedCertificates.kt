package circlet.client.api

/**
 * Certificates the server trusts. updateCertificate changes only the non-null arguments.
 */
interface TrustedCertificates {
    suspend fun trustedCertificates(): List<TrustedCertificate>

    suspend fun getInfo(data: String): CertificateInfo

    suspend fun addCertificate(alias: String, data: String, archived: Boolean): TrustedCertificate

    /**
     * Null arguments keep stored values; passing only archived = true just archives the
     * certificate.
     */
    suspend fun updateCertificate(id: String, alias: String?, data: String?, archived: Boolean?)

    suspend fun removeCertificate(id: String)
}

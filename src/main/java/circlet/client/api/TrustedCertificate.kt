package circlet.client.api

/**
 * A certificate the server trusts, stored under an alias; data is the certificate text as it was
 * added.
 */
class TrustedCertificate(
    val id: String,
    val alias: String,
    val data: String,
    val archived: Boolean
)

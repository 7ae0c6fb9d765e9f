/*
 * Carries a certificate's descriptive fields: issuer, subject, validity window, signing algorithm,
 * serial number and fingerprint.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class CertificateInfo(
    val certificateType: String,
    val version: Int,
    val serialNumber: String,
    val issuedBy: String,
    val issuedTo: String,
    val validFrom: KDateTime,
    val validTo: KDateTime,
    val algorithm: String,
    val fingerprint: Fingerprint
)

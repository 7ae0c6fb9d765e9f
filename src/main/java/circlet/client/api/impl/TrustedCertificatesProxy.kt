/*
 * Client-side implementation of TrustedCertificates that turns each method into a remote call on
 * the injected ApiService. Every method follows one path: it wraps its arguments in a matching
 * payload builder, passes that builder to jsonObjectNode, and sends the result under the service
 * name "TrustedCertificates" and the method's own name. Methods that return a value use
 * makeCallNotNull with a lambda that hands the response JSON and call context to a parser object.
 * Removal and update use makeCall and return nothing. The constructor registers a version string
 * first, so registration happens before any call is made.
 */
package circlet.client.api.impl

import circlet.client.api.CertificateInfo
import circlet.client.api.TrustedCertificate
import circlet.client.api.TrustedCertificates
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class TrustedCertificatesProxy(
    val __service: ApiService
) : TrustedCertificates {
    init {
        // Announces which version of the TrustedCertificates API this proxy speaks
        __service.registerVersion("TrustedCertificates", "38bd8829d9a224a8b5e5654e330f9eef0ebfaa5d")
    }

    override suspend fun addCertificate(alias: String, data: String, archived: Boolean): TrustedCertificate {
        val _payload = TrustedCertificatesProxyAddCertificatePayload(alias, data, archived)
        val _payload1 = jsonObjectNode(_payload)
        return __service.makeCallNotNull(
            "TrustedCertificates",
            "addCertificate",
            _payload1,
            true
        ) { json, context -> TrustedCertificatesProxyAddCertificateParser(json, context) }
    }

    override suspend fun getInfo(data: String): CertificateInfo {
        val _payload = TrustedCertificatesProxyGetInfoPayload(data)
        val _payload1 = jsonObjectNode(_payload)
        return __service.makeCallNotNull(
            "TrustedCertificates",
            "getInfo",
            _payload1,
            true
        ) { json, context -> TrustedCertificatesProxyGetInfoParser(json, context) }
    }

    override suspend fun removeCertificate(id: String) {
        val _payload = TrustedCertificatesProxyRemoveCertificatePayload(id)
        val _payload1 = jsonObjectNode(_payload)
        __service.makeCall("TrustedCertificates", "removeCertificate", _payload1, true)
    }

    /**
     * This method takes no arguments, so it uses a shared payload object instead of building a new
     * instance.
     */
    override suspend fun trustedCertificates(): List<TrustedCertificate> {
        val _payload = TrustedCertificatesProxyTrustedCertificatesPayload
        val _payload1 = jsonObjectNode(_payload)
        return __service.makeCallNotNull(
            "TrustedCertificates",
            "trustedCertificates",
            _payload1,
            true
        ) { json, context -> TrustedCertificatesProxyTrustedCertificatesParser(json, context) }
    }

    /**
     * The payload drops every null argument, so only the non-null fields reach the service.
     */
    override suspend fun updateCertificate(id: String, alias: String?, data: String?, archived: Boolean?) {
        val _payload = TrustedCertificatesProxyUpdateCertificatePayload(id, alias, data, archived)
        val _payload1 = jsonObjectNode(_payload)
        __service.makeCall("TrustedCertificates", "updateCertificate", _payload1, true)
    }
}

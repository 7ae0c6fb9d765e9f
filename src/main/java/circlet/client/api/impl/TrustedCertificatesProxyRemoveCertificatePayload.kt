/*
 * Writes the removeCertificate body, which identifies the certificate by its id alone.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TrustedCertificatesProxyRemoveCertificatePayload(
    private val id: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}

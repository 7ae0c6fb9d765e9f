/*
 * Converts the getInfo response JSON into a CertificateInfo by passing it, with the call context,
 * to parse_CertificateInfo.
 */
package circlet.client.api.impl

import circlet.client.api.CertificateInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TrustedCertificatesProxyGetInfoParser : (JsonElement, CallContext) -> CertificateInfo {
    override fun invoke(json: JsonElement, context: CallContext): CertificateInfo {
        return parse_CertificateInfo(json, context)
    }
}

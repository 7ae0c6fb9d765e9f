/*
 * Parses the trustedCertificates response JSON into a list of TrustedCertificate values through
 * parse_List_TrustedCertificate, passing the call context along.
 */
package circlet.client.api.impl

import circlet.client.api.TrustedCertificate
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TrustedCertificatesProxyTrustedCertificatesParser :
    (JsonElement, CallContext) -> List<TrustedCertificate> {
    override fun invoke(json: JsonElement, context: CallContext): List<TrustedCertificate> {
        return parse_List_TrustedCertificate(json, context)
    }
}

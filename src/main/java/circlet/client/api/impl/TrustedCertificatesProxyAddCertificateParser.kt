/*
 * Turns the addCertificate response JSON into a TrustedCertificate by passing it, with the call
 * context, to parse_TrustedCertificate.
 */
package circlet.client.api.impl

import circlet.client.api.TrustedCertificate
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TrustedCertificatesProxyAddCertificateParser : (JsonElement, CallContext) -> TrustedCertificate {
    override fun invoke(json: JsonElement, context: CallContext): TrustedCertificate {
        return parse_TrustedCertificate(json, context)
    }
}

package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Stateless, so one shared object serves every trustedCertificates call.
 */
internal object TrustedCertificatesProxyTrustedCertificatesPayload : (JsonBuilderContext) -> Unit {

    // The call takes no arguments, so the payload stays empty
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}

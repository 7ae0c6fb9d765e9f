/*
 * Writes the addCertificate body, putting alias, data and archived in that order. All three are
 * required and written every time.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TrustedCertificatesProxyAddCertificatePayload(
    private val alias: String,
    private val data: String,
    private val archived: Boolean
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("alias", alias)
        jsonObjectNode.put("data", data)
        jsonObjectNode.put("archived", archived)
    }
}

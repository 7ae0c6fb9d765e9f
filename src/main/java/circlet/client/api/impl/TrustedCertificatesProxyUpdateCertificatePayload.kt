/*
 * Writes the updateCertificate body. The id is always present, and alias, data and archived are
 * added only when non-null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TrustedCertificatesProxyUpdateCertificatePayload(
    private val id: String,
    private val alias: String?,
    private val data: String?,
    private val archived: Boolean?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        // Each optional key is skipped on null. For example, id "a" with only archived set to
        // false produces a body with just id and archived.
        if (alias != null) {
            jsonObjectNode.put("alias", alias)
        }
        if (data != null) {
            jsonObjectNode.put("data", data)
        }
        if (archived != null) {
            jsonObjectNode.put("archived", archived)
        }
    }
}

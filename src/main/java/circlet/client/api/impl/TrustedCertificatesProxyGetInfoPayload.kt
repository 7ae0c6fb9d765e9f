/*
 * Writes the getInfo body, which holds only the data string under the key "data".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TrustedCertificatesProxyGetInfoPayload(
    private val data: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("data", data)
    }
}

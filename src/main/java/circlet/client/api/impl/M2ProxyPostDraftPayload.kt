/*
 * Writes a draft-post request body: tag, version, optional client tag, channel, text and
 * attachments, each attachment serialized through the proxy's registry.
 */
package circlet.client.api.impl

import circlet.client.api.Attachment
import runtime.json.JsonBuilderContext

internal class M2ProxyPostDraftPayload(
    private val `proxy`: M2Proxy,
    private val tag: String,
    private val version: Long,
    private val clientTag: String?,
    private val channel: String,
    private val text: String,
    private val attachments: List<Attachment>
) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("tag", tag)
        jsonObjectNode.put("version", version)
        // Inside apply, this is the non-null clientTag; a null clientTag leaves the key out.
        clientTag?.apply {
            jsonObjectNode.put("clientTag", this)
        }
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.put("text", text)
        // The attachments array is always written; an empty list gives an empty array.
        jsonObjectNode.putArray("attachments") {
            for (item in attachments) {
                this.pushValue {
                    this.value {
                        jsonify_Attachment(item, this, proxy.__service.registry)
                    }
                }
            }
        }
    }
}

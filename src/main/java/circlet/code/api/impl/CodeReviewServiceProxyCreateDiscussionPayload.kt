/*
 * Builds the JSON object body for creating a code discussion from the constructor arguments. Each
 * nested type goes through its jsonify extension with the registry of the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.Attachment
import circlet.code.api.CodeDiscussionAnchor
import circlet.code.api.DiffContext
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

@Suppress("NAME_SHADOWING")
internal class CodeReviewServiceProxyCreateDiscussionPayload(private val proxy: CodeReviewServiceProxy, private val anchor: CodeDiscussionAnchor?, private val text: String, private val attachments: List<Attachment>?, private val diffContext: DiffContext?, private val pending: Boolean, private val reviewId: ReviewIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The anchor key is always written, even when the anchor is null; in that case its value
        // block stays empty.
        jsonObjectNode.putValue("anchor") {
            value {
                if (anchor != null)
                    anchor.jsonify_CodeDiscussionAnchor(this, proxy.__service.registry)
            }
        }
        jsonObjectNode.put("text", text)
        // Attachments are written only when the list is non-null, with one array entry per item in
        // list order. An empty list still writes the key, with no entries.
        if (attachments != null)
            jsonObjectNode.putArray("attachments") {
                for (item in attachments!!)
                    pushValue {
                        value { item.jsonify_Attachment(this, proxy.__service.registry) }
                    }
            }
        // Unlike anchor, the diffContext and reviewId keys are left out entirely when null.
        if (diffContext != null)
            jsonObjectNode.putValue("diffContext") {
                value {
                    if (diffContext != null)
                        diffContext.jsonify_DiffContext(this, proxy.__service.registry)
                }
            }
        // The pending flag is always sent, including when it is false.
        jsonObjectNode.put("pending", pending)
        if (reviewId != null)
            jsonObjectNode.putValue("reviewId") {
                value {
                    if (reviewId != null)
                        reviewId.jsonify_ReviewIdentifier(this, proxy.__service.registry)
                }
            }
    }
}

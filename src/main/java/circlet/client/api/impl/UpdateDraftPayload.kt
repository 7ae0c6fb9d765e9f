/*
 * Builds the JSON request body for updating a draft. The id is always written, while title, text,
 * type and folder are written only when non-null, so a null leaves that key out of the body. The
 * textVersion and publicationDetails2 keys are always present as value nodes. Nested values are
 * serialized by jsonify helpers that use the registry from the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.DraftDocumentType
import circlet.client.api.PublicationDetails
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateDraftPayload(private val proxy: DraftsProxy, private val id: String, private val title: String?, private val text: String?, private val textVersion: KOption<Long?>?, private val type: DraftDocumentType?, private val folder: String?, private val publicationDetails2: KOption<PublicationDetails?>?) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.put("id", id)
        if (title != null) {
            node.put("title", title)
        }

        if (text != null) {
            node.put("text", text)
        }

        // The value node is always written; its content only when an option is given
        node.putValue("textVersion") {
            value {
                if (textVersion != null) {
                    jsonify_KOption_LongNullable(textVersion, this, proxy.__service.registry)
                }
            }
        }

        if (type != null) {
            // Unlike textVersion, type has no always-written value wrapper, so a null type drops
            // the key entirely.
            node.putValue("type") {
                jsonify_DraftDocumentType(type, this, proxy.__service.registry)
            }
        }

        if (folder != null) {
            node.put("folder", folder)
        }

        node.putValue("publicationDetails2") {
            value {
                if (publicationDetails2 != null) {
                    jsonify_KOption_PublicationDetailsNullable(publicationDetails2, this, proxy.__service.registry)
                }
            }
        }
    }
}

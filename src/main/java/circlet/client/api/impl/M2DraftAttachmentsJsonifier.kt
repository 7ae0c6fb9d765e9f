/*
 * Writes each attachment of a draft as a value in a JSON array, delegating each one to
 * jsonify_AttachmentInfo with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.chat.M2Draft
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class M2DraftAttachmentsJsonifier(val draft: M2Draft, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An empty attachment list pushes nothing, so the array stays empty.
        draft.attachments.forEach { item ->
            builder.pushValue {
                value {
                    jsonify_AttachmentInfo(item, this, registry)
                }
            }

        }
    }
}

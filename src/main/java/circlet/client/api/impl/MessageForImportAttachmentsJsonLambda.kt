/*
 * Writes incoming attachments into a JSON array for a message being imported. invoke walks the
 * AttachmentIn list in order and encodes each entry into its own array value with
 * jsonify_AttachmentIn and the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentIn
import circlet.client.api.MessageForImport
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class MessageForImportAttachmentsJsonLambda(
    private val attachments: List<AttachmentIn>,
    private val withReceiver: JsonBuilderContext,
    private val messageForImport: MessageForImport,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Only the attachments list and the registry are read while building the array.
        for (element in attachments) {
            array.pushValue {
                this@pushValue.value {
                    jsonify_AttachmentIn(element, this, registry)
                }
            }
        }
    }
}

/*
 * Serializes a new message's attachments into a JSON array: a caller hands this function object an
 * array builder, and each attachment is pushed as one element built by jsonify_Attachment with the
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.Attachment
import circlet.client.api.NewMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class NewMessageAttachmentsLambda(
    private val attachments: List<Attachment>,
    private val builder: JsonBuilderContext,
    private val message: NewMessage,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Elements keep the list's order, and with no attachments nothing is pushed.
     */
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        for (attachment in attachments) {
                // jsonify_Attachment writes into the receiver of the inner value block, not the
                // outer array context.
                receiver.pushValue { value { jsonify_Attachment(attachment, this, registry) } }
            }
        }
    }

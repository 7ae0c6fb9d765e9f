/*
 * Writes a list of attachments into a JSON array. invoke pushes one array value per attachment, in
 * list order, and fills each value with jsonify_Attachment using the registry given at
 * construction.
 */
package circlet.client.api.impl

import circlet.client.api.Attachment
import circlet.client.api.mc.MessageContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class MessageContextAttachmentsJsonLambda(
    private val attachments: List<Attachment>,
    private val withReceiver: JsonBuilderContext,
    private val messageContext: MessageContext,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // An empty attachment list pushes nothing, so the array gets no elements from this call.
        for (element in attachments) {
            array.pushValue {
                this@pushValue.value {
                    jsonify_Attachment(element, this, registry)
                }
            }
        }
    }
}

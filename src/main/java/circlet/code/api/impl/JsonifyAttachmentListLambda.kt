/*
 * Turns attachments into a JSON array filler that the array builder can invoke directly.
 */
package circlet.code.api.impl

import circlet.client.api.Attachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyAttachmentListLambda(
    private val attachments: List<Attachment>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Pushes one value per attachment in list order, and an empty list adds nothing.
        for (i in attachments) arrayContext.pushValue { value { i.jsonify_Attachment(this, registry) } }
    }
}

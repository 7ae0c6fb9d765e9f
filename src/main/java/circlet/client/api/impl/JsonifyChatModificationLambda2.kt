/*
 * Turns the attachments list into JSON array elements, one per attachment and in list order, by
 * pushing a fresh value for each and letting jsonify_Attachment write into it with the shared
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.Attachment
import circlet.client.api.ChatModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class JsonifyChatModificationLambda2(
    private val attachments: List<Attachment>,
    private val context: JsonBuilderContext,
    private val modification: ChatModification,
    private val registry: ExtendableSerializationRegistry,
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(pushValue: JsonArrayBuilderContext) {
        // If the list has no attachments, no element is pushed.
        attachments.forEach() {
            pushValue.pushValue {
                value {
                    // The receiver this is the element's own builder from value, so each
                    // attachment lands in its own slot.
                    jsonify_Attachment(it, this, registry)
                }
            }
        }
    }

}

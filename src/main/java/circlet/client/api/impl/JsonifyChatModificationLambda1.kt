/*
 * Writes each attachment in the list as one element of a JSON array, in list order: invoking the
 * object with an array builder pushes one new value per attachment and fills it through
 * jsonify_Attachment.
 */
package circlet.client.api.impl

import circlet.client.api.Attachment
import circlet.client.api.ChatModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class JsonifyChatModificationLambda1(
    private val attachments: List<Attachment>,
    private val context: JsonBuilderContext,
    private val modification: ChatModification,
    private val registry: ExtendableSerializationRegistry,
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(pushValue: JsonArrayBuilderContext) {
        // An empty list pushes no elements, so the array stays empty.
        attachments.forEach() {
            pushValue.pushValue {
                value {
                    // Here this is the builder that value supplies for this one element, not the
                    // context field.
                    jsonify_Attachment(it, this, registry)
                }
            }
        }
    }

}

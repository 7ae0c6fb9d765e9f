/*
 * Emits an attachment list as a JSON array, pushing one element writer per attachment in list
 * order; each element writer reads the registry back through this instance.
 */
package circlet.client.api.impl

internal class EditMessageAttachmentsWriter(val attachments: kotlin.collections.List<circlet.client.api.Attachment>, val builder: runtime.json.JsonBuilderContext, val message: circlet.client.api.EditMessage, val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) : Function1<runtime.json.JsonArrayBuilderContext, Unit> {
    override fun invoke(context: runtime.json.JsonArrayBuilderContext) {
        for (it in attachments) {
            context.pushValue(EditMessageAttachmentWriter(it, this, context))
        }
    }
}

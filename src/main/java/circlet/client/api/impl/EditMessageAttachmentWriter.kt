/*
 * Writes one attachment as a single JSON array element: builder.value opens an object builder, and
 * its callback hands the attachment and the list writer's registry to jsonify_Attachment.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EditMessageAttachmentWriter(val attachment: circlet.client.api.Attachment, val outer: EditMessageAttachmentsWriter, val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value(object : Function1<JsonBuilderContext, Unit> {
            override fun invoke(builder: JsonBuilderContext) {
                jsonify_Attachment(attachment, builder, outer.registry)
            }
        })
    }
}

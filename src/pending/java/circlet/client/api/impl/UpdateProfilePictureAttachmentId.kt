package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the picture attachment id. A null KOption writes nothing into the value; a present one
 * may hold null.
 */
class UpdateProfilePictureAttachmentId(
    private val payload: UpdateProfilePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { builder ->
            payload.pictureAttachmentId?.let { jsonify_KOption_StringNullable(it, builder, payload.proxy.__service.registry) }
        }
    }

}

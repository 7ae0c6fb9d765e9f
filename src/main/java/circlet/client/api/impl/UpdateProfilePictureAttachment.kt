/*
 * Fills one JSON value with the payload's pictureAttachmentId field via the proxy's registry; a
 * null field skips the jsonify call.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateProfilePictureAttachment(val payload: UpdateProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            payload.pictureAttachmentId?.let {
                jsonify_KOption_StringNullable(it, this, payload.proxy.__service.registry)
            }
        }
    }
}

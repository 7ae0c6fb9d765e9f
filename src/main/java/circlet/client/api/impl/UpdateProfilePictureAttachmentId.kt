/*
 * Serializes the payload's optional picture attachment id into a JSON value via the KOption
 * jsonify helper and the proxy's service registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateProfilePictureAttachmentId(
    private val payload: ProfilesProxyUpdateProfilePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value {
            payload.pictureAttachmentId?.let { jsonify_KOption_String(it, this, payload.proxy.__service.registry) }
        }
    }

}

/*
 * Fills one JSON value from payload.avatarCropSquare, serialized with the registry of the proxy's
 * service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateProfileAvatarCropSquare(val payload: ProfilesProxyUpdateProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            // A null field skips the jsonify call, so the block writes nothing.
            payload.avatarCropSquare?.let {
                jsonify_KOption_AvatarCropSquareNullable(it, this, payload.proxy.__service.registry)
            }
        }
    }
}

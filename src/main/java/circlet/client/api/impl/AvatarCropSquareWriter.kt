/*
 * Writes an optional avatar crop square as one JSON value, serializing it with the registry
 * reached through the profile payload's proxy service.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AvatarCropSquareWriter(
    private val avatarCropSquare: AvatarCropSquare?,
    private val payload: ProfilePayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value {
            // When the square is null the value block runs but jsonify_AvatarCropSquare is
            // skipped.
            if (avatarCropSquare != null) jsonify_AvatarCropSquare(avatarCropSquare, this, payload.proxy.__service.registry)
        }
    }
}

/*
 * Writes an optional avatar crop square as one JSON value, serialized by jsonify_AvatarCropSquare
 * using the service registry.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.platform.client.ApiService
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CreateProfileAvatarCropWriter(
    private val avatarCropSquare: AvatarCropSquare?,
    private val service: ApiService,
    private val jsonObjectNodeContext: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p: JsonValueBuilderContext) {
        p.value {
            // A null crop leaves the value block empty.
            avatarCropSquare?.let { ac ->
                jsonify_AvatarCropSquare(ac, this, service.registry)
            }
        }
    }
}

package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the optional permission target in a value block; a null target returns early without
 * content.
 */
internal class PermissionsProxyCheckPermissionPayloadTarget(private val payload : CheckPermissionPayload) : Function1<JsonValueBuilderContext, Unit> {
    public operator override fun invoke(value: JsonValueBuilderContext): Unit {
        value.value {
            val it = payload.target
            if (it != null) {
                
                jsonify_PermissionTarget(it, this@value, payload.proxy.__service.registry)
            } else {
                return@value
            }
        }
    }
}

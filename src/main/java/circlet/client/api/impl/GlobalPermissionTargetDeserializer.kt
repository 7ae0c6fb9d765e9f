/*
 * Exposes the GlobalPermissionTarget parser as a singleton function object that takes JSON and a
 * call context.
 */
package circlet.client.api.impl

import circlet.client.api.GlobalPermissionTarget
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GlobalPermissionTargetDeserializer : Function2<JsonElement, CallContext, GlobalPermissionTarget> {
    /**
     * Returns whatever the parser returns, adding no checks of its own.
     */
    public override operator fun invoke(json: JsonElement,
                                        context: CallContext): GlobalPermissionTarget = circlet.client.api.impl.parse_GlobalPermissionTarget(json, context)
}

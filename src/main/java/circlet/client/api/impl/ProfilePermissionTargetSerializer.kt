/*
 * Packages jsonify_ProfilePermissionTarget as a singleton Function3, letting callers pass it
 * around as a typed function object.
 */
package circlet.client.api.impl

import circlet.client.api.ProfilePermissionTarget
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfilePermissionTargetSerializer : Function3<ProfilePermissionTarget, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes target, builder and registry straight through; the object holds no fields, so one
     * shared instance serves all calls.
     */
    override fun invoke(item: ProfilePermissionTarget, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfilePermissionTarget(item, jsonBuilder, registry)
}

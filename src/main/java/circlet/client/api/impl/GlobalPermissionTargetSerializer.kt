/*
 * Wraps jsonify_GlobalPermissionTarget as a singleton Function3, giving a function value that
 * serializes a GlobalPermissionTarget into a JSON builder.
 */
package circlet.client.api.impl

import circlet.client.api.GlobalPermissionTarget
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object GlobalPermissionTargetSerializer : Function3<GlobalPermissionTarget, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(
        value: GlobalPermissionTarget,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The delegate receives value, builder and registry in that order, and invoke itself
        // produces no return value.
        jsonify_GlobalPermissionTarget(value, builder, registry)
    }
}

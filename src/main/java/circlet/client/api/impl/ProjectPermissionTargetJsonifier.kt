/*
 * Emits a ProjectPermissionTarget as JSON: the call forwards all three arguments to
 * jsonify_ProjectPermissionTarget and returns nothing, leaving the written output in ctx.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectPermissionTarget
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ProjectPermissionTargetJsonifier {
    operator fun invoke(arg: ProjectPermissionTarget, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_ProjectPermissionTarget(arg, ctx, serializationRegistry)
}

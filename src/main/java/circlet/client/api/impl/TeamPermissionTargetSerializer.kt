/*
 * Exposes jsonify_TeamPermissionTarget as a singleton function value, usable wherever an (item,
 * builder, registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TeamPermissionTarget
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TeamPermissionTargetSerializer : (TeamPermissionTarget, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, and all three arguments go on to jsonify_TeamPermissionTarget unchanged.
     */
    override fun invoke(
        item: TeamPermissionTarget,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TeamPermissionTarget(item, builder, registry)
}

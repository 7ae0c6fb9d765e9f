/*
 * Makes jsonify_HA_PathSegment available as a singleton Function3, so it can be supplied as a
 * serializer value for HA_PathSegment instances.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_PathSegment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object HaPathSegmentSerializer : Function3<HA_PathSegment, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(scope: HA_PathSegment, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Forwards the arguments unchanged, so the builder and registry reach the serializer as
        // given.
        jsonify_HA_PathSegment(scope, builder, registry)
    }
}

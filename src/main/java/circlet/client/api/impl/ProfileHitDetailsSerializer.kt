/*
 * Adapts jsonify_ProfileHitDetails into a stateless singleton Function3 that can be passed where a
 * function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileHitDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileHitDetailsSerializer : Function3<ProfileHitDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes item, builder and registry through unchanged; the Unit return means any output is a
     * side effect.
     */
    override fun invoke(item: ProfileHitDetails, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileHitDetails(item, jsonBuilder, registry)
}

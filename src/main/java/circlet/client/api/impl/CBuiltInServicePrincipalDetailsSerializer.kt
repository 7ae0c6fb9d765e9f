/*
 * Exposes jsonify_CBuiltInServicePrincipalDetails as a singleton function object that writes into
 * a JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.CBuiltInServicePrincipalDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The Function3 supertype lets it serve as a plain three-argument function returning Unit.
 */
object CBuiltInServicePrincipalDetailsSerializer : Function3< CBuiltInServicePrincipalDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Inlining applies only to direct calls on this object; calls through the Function3 type stay
     * ordinary calls.
     */
    override public inline fun invoke(value: CBuiltInServicePrincipalDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_CBuiltInServicePrincipalDetails(
        value,
        builder,
        registry
    )
}

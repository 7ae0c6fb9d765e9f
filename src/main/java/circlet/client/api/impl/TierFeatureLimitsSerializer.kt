/*
 * Exposes jsonify_TierFeatureLimits as a singleton function value, so it can be passed wherever an
 * (item, builder, registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TierFeatureLimits
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TierFeatureLimitsSerializer : (TierFeatureLimits, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, and all three arguments reach jsonify_TierFeatureLimits unchanged.
     */
    override fun invoke(
        item: TierFeatureLimits,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TierFeatureLimits(item, builder, registry)
}

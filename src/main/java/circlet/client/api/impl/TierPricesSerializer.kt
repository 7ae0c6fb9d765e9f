/*
 * Exposes jsonify_TierPrices as a singleton function value, usable wherever an (item, builder,
 * registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TierPrices
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TierPricesSerializer : (TierPrices, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, so any effect comes from jsonify_TierPrices acting on its arguments.
     */
    override fun invoke(
        item: TierPrices,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TierPrices(item, builder, registry)
}

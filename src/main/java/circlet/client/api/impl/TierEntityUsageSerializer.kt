/*
 * Exposes jsonify_TierEntityUsage as a singleton function value, usable wherever an (item,
 * builder, registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TierEntityUsage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TierEntityUsageSerializer : (TierEntityUsage, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * The arguments are passed on unchanged and in the same order, and the call returns Unit.
     */
    override fun invoke(
        item: TierEntityUsage,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TierEntityUsage(item, builder, registry)
}

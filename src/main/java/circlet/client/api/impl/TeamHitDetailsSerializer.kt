/*
 * Exposes jsonify_TeamHitDetails as a singleton function value, usable wherever an (item, builder,
 * registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TeamHitDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TeamHitDetailsSerializer : (TeamHitDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, so the result of the call is whatever jsonify_TeamHitDetails does with its
     * arguments.
     */
    override fun invoke(
        item: TeamHitDetails,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TeamHitDetails(item, builder, registry)
}

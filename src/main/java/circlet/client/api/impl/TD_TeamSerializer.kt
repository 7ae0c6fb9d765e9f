/*
 * Exposes jsonify_TD_Team as a singleton function value for (item, builder, registry) serializers.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TD_TeamSerializer : (TD_Team, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, so any effect comes from jsonify_TD_Team acting on the forwarded arguments.
     */
    override fun invoke(
        item: TD_Team,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TD_Team(item, builder, registry)
}

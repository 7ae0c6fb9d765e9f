/*
 * Makes jsonify_ChannelTypeTeam usable as a value by wrapping it in an internal Function3
 * singleton that holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeTeam
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChannelTypeTeamSerializer : Function3<ChannelTypeTeam, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates directly; value, builder and registry reach jsonify_ChannelTypeTeam exactly as
     * received, and the Unit result is passed back.
     */
    public override fun invoke(
        value: ChannelTypeTeam,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChannelTypeTeam(value, builder, registry)
}

/*
 * Wraps parse_ChannelTypeTeam in a singleton Function2 that turns a JsonElement and a CallContext
 * into a ChannelTypeTeam.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeTeam
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ChannelTypeTeamParser : Function2<JsonElement, CallContext, ChannelTypeTeam> {
    /**
     * Passes both arguments through unchanged.
     */
    override fun invoke(json: JsonElement, context: CallContext) = parse_ChannelTypeTeam(json, context)
}

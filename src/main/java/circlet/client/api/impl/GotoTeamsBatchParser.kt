/*
 * Maps a JSON response to a batch of GoToEverythingTeamData through
 * parse_Batch_GoToEverythingTeamData, forwarding the call context.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingTeamData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object GotoTeamsBatchParser : Function2<JsonElement, CallContext, Batch<GoToEverythingTeamData>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<GoToEverythingTeamData> =
        parse_Batch_GoToEverythingTeamData(json, context)
}

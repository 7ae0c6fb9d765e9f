/*
 * Stateless singleton function that turns a JSON response and its call context into a batch of
 * GoToEverythingTeamData by handing both to parse_Batch_GoToEverythingTeamData.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingTeamData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

private object FindEverythingTeamsParser : Function2<JsonElement, CallContext, Batch<GoToEverythingTeamData>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<GoToEverythingTeamData> {
        return parse_Batch_GoToEverythingTeamData(json, context)
    }
}

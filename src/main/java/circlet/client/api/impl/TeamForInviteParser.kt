/*
 * Turns a JSON response into a batch of team data for invites by passing the element and call
 * context to parse_Batch_GoToEverythingTeamData.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingTeamData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object TeamForInviteParser : Function2<JsonElement, CallContext, Batch<GoToEverythingTeamData>> {
	override operator fun invoke(json: JsonElement, context: CallContext): Batch<GoToEverythingTeamData> = parse_Batch_GoToEverythingTeamData(json, context)
}

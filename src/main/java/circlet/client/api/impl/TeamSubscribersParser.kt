/*
 * Turns a JSON response into a batch of team references by passing the element and call context to
 * parse_Batch_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal object TeamSubscribersParser : Function2<JsonElement, CallContext, Batch<Ref<TD_Team>>> {
	override operator fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_Team>> = parse_Batch_Ref_TD_Team(json, context)
}

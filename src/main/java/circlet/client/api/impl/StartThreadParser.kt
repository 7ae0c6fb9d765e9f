/*
 * Turns a JSON response into a reference to a channel record, passing the element and call context
 * to parse_Ref_M2ChannelRecord.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object StartThreadParser : Function2<JsonElement, CallContext, Ref<M2ChannelRecord>> {
	override operator fun invoke(json: JsonElement, context: CallContext): Ref<M2ChannelRecord> = parse_Ref_M2ChannelRecord(json, context)
}

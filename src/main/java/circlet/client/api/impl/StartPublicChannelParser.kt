/*
 * Turns a JSON response into a reference to a public channel record by passing the element and
 * call context to parse_Ref_M2PublicChannelRecord.
 */
package circlet.client.api.impl

import circlet.client.api.M2PublicChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object StartPublicChannelParser : Function2<JsonElement, CallContext, Ref<M2PublicChannelRecord>> {
	override operator fun invoke(json: JsonElement, context: CallContext): Ref<M2PublicChannelRecord> = parse_Ref_M2PublicChannelRecord(json, context)
}

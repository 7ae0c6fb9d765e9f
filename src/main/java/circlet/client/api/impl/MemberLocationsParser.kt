/*
 * Converts a JSON element into a Batch of TD_MemberLocation by passing it and the call context to
 * parse_Batch_TD_MemberLocation.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object MemberLocationsParser : (JsonElement, CallContext) -> Batch<TD_MemberLocation> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<TD_MemberLocation> {
        return parse_Batch_TD_MemberLocation(json, context)
    }
}

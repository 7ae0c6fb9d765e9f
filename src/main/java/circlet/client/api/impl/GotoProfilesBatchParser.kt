/*
 * Parses a JSON response into a batch of GoToEverythingProfileData, passing the call context
 * unchanged to parse_Batch_GoToEverythingProfileData.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingProfileData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object GotoProfilesBatchParser : Function2<JsonElement, CallContext, Batch<GoToEverythingProfileData>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<GoToEverythingProfileData> =
        parse_Batch_GoToEverythingProfileData(json, context)
}

/*
 * Decodes a JSON response into a Batch of GoToEverythingProfileData by handing the element and the
 * call context to the matching parse function.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingProfileData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object ProfilesBatchParser : (JsonElement, CallContext) -> Batch<GoToEverythingProfileData> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<GoToEverythingProfileData> {
        return parse_Batch_GoToEverythingProfileData(json, context)
    }
}

/*
 * Turns a JSON response into a Batch of GoToEverythingContactData by passing the element and the
 * call context straight to the matching parse function.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingContactData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object ProfileEmailsBatchParser : (JsonElement, CallContext) -> Batch<GoToEverythingContactData> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<GoToEverythingContactData> {
        return parse_Batch_GoToEverythingContactData(json, context)
    }
}

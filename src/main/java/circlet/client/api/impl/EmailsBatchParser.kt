/*
 * Turns a JSON response into a batch of GoToProfileEmailData by handing the element and call
 * context to parse_Batch_GoToProfileEmailData.
 */
package circlet.client.api.impl

import circlet.client.api.GoToProfileEmailData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object EmailsBatchParser : Function2<JsonElement, CallContext, Batch<GoToProfileEmailData>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<GoToProfileEmailData> =
        parse_Batch_GoToProfileEmailData(json, context)
}

/*
 * Decodes a JSON response into a Batch of GoToEverythingChannelReaderData for recent chats by
 * handing the element and the call context to the shared parse function.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelReaderData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object RecentChatsBatchParser : (JsonElement, CallContext) -> Batch<GoToEverythingChannelReaderData> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<GoToEverythingChannelReaderData> {
        return parse_Batch_GoToEverythingChannelReaderData(json, context)
    }
}

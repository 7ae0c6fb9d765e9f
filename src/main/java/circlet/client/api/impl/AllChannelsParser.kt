/*
 * Callable object that turns a JSON element plus call context into a Batch of AllChannelsListEntry
 * by delegating to parse_Batch_AllChannelsListEntry.
 */
package circlet.client.api.impl

import circlet.client.api.AllChannelsListEntry
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object AllChannelsParser : Function2<JsonElement, CallContext, Batch<AllChannelsListEntry>> {
    override operator fun invoke(json: JsonElement, context: CallContext): Batch<AllChannelsListEntry> =
        parse_Batch_AllChannelsListEntry(json, context)
}

/*
 * Reads a JSON element as a batch of M2ChatReader references, using the same
 * parse_Batch_Ref_M2ChatReader call, with the call context, as ReadersParser.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChatReader
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal object RecentContactsParser : Function2<JsonElement, CallContext, Batch<Ref<M2ChatReader>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<M2ChatReader>> = parse_Batch_Ref_M2ChatReader(json, context)
}

/*
 * Parses a draft-headers response into a Batch of DR_DraftHeader through
 * parse_Batch_DR_DraftHeader, passing the call context along.
 */
package circlet.client.api.impl

import circlet.client.api.DR_DraftHeader
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object DraftHeadersParser : Function2<JsonElement, CallContext, Batch<DR_DraftHeader>> {
  override operator fun invoke(json: JsonElement, context: CallContext) = parse_Batch_DR_DraftHeader(json, context)
}

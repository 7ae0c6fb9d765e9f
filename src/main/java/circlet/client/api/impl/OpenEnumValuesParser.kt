/*
 * Parses a JSON response into a batch of EnumValueData by delegating to parse_Batch_EnumValueData
 * with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.fields.EnumValueData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object OpenEnumValuesParser : (JsonElement, CallContext) -> Batch<EnumValueData> { 
    override fun invoke(json: JsonElement, context: CallContext) = parse_Batch_EnumValueData(json, context)
}

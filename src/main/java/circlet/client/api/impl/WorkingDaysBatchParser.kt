/*
 * Turns a JSON element into a Batch of TD_WorkingDays by handing it and the CallContext to
 * parse_Batch_TD_WorkingDays, keeping no state.
 */
package circlet.client.api.impl

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

@Suppress("DuplicatedCode", "ClassName")
internal object WorkingDaysBatchParser : Function2<JsonElement, CallContext, Batch<TD_WorkingDays>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<TD_WorkingDays> {
        return parse_Batch_TD_WorkingDays(json, context)
    }
}

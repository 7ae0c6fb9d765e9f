/*
 * Turns a JSON response element into a list of automation jobs by handing it, with the call
 * context, to parse_List_AutomationJob.
 */
package circlet.client.api.impl

import circlet.client.api.automation.AutomationJob
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object QualityGateJobsByIdsParser : (JsonElement, CallContext) -> List<AutomationJob> {
    override fun invoke(json: JsonElement, context: CallContext): List<AutomationJob> {
        return parse_List_AutomationJob(json, context)
    }
}

/*
 * Turns a JSON reply into a list of automation jobs by passing the element and its call context to
 * parse_List_AutomationJob.
 */
package circlet.client.api.impl

import circlet.client.api.automation.AutomationJob
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED", "EXPERIMENTAL_API_USAGE")
internal object QualityGateJobsParser: Function2<JsonElement, CallContext, List<AutomationJob>> {

    override fun invoke(json: JsonElement, context: CallContext): List<AutomationJob> {
        return parse_List_AutomationJob(json, context)
    }
}

/*
 * Parses the response into a list of approval rule counters by delegating to the list parse
 * extension and passing the call context along.
 */
package circlet.code.api.impl

import circlet.code.api.ApprovalRuleCounter
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object GetApprovalRuleCountersParser : Function2<JsonElement, CallContext, List<ApprovalRuleCounter>> {
    override fun invoke(json: JsonElement, context: CallContext): List<ApprovalRuleCounter> {
        return json.parse_List_ApprovalRuleCounter(context)
    }
}

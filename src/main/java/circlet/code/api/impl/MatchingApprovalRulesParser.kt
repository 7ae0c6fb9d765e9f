/*
 * Converts the JSON reply of the matching approval rules call into a list of per-participant rule
 * matches, as a stateless singleton function.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewParticipantMatchingApprovalRules
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/** Parses the response of getMatchingApprovalRules. */
internal object MatchingApprovalRulesParser : Function2<JsonElement, CallContext, List<ReviewParticipantMatchingApprovalRules>> {
    /**
     * All field reading is delegated to the list parser, with the call context passed through
     * unchanged.
     */
    override fun invoke(json: JsonElement, context: CallContext): List<ReviewParticipantMatchingApprovalRules> =
        json.parse_List_ReviewParticipantMatchingApprovalRules(context)
}

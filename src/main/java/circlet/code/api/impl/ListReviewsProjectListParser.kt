/*
 * Parser singleton that turns a JSON response element into a list of project references by
 * delegating to parse_List_Ref_PR_Project with the call context.
 */
package circlet.code.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object ListReviewsProjectListParser : (JsonElement, CallContext) -> List<Ref<PR_Project>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<PR_Project>> = json.parse_List_Ref_PR_Project(context)
}

/*
 * Turns a project response into a project reference by passing the JSON and call context to
 * parse_Ref_PR_Project.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object ProjectParser : (JsonElement, CallContext) -> Ref<PR_Project> {
    override fun invoke(json: JsonElement, context: CallContext) : Ref<PR_Project> {
        return parse_Ref_PR_Project(json, context)
    }
}

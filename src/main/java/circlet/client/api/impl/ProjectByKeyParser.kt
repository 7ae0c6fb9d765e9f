/*
 * Turns the project-by-key response into a project reference through parse_Ref_PR_Project, the
 * same parser that ProjectByIdParser uses.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object ProjectByKeyParser : (JsonElement, CallContext) -> Ref<PR_Project> {
    override fun invoke(json: JsonElement, context: CallContext) : Ref<PR_Project> {
        return parse_Ref_PR_Project(json, context)
    }
}

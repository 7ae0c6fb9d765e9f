/*
 * Turns a JSON response and call context into a reference to the edited project, passing both to
 * parse_Ref_PR_Project.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object EditProjectParser : (JsonElement, CallContext) -> Ref<PR_Project> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<PR_Project> = parse_Ref_PR_Project(json, context)
}

/*
 * Parses a JSON response into an array of ProjectForProfilePage entries by delegating to
 * parse_Array_ProjectForProfilePage with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectForProfilePage
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal
object ProjectsWithDetailsByMemberParser : Function2<JsonElement, CallContext, Array<ProjectForProfilePage>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<ProjectForProfilePage> {
        return parse_Array_ProjectForProfilePage(json, context)
    }
}

/*
 * Converts a JSON response into a list of Ref<PR_Project> by delegating the element and call
 * context to parse_List_Ref_PR_Project; the singleton object holds no state between calls.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object NavBarProjectParser : Function2<JsonElement, CallContext, List<Ref<PR_Project>>> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<Ref<PR_Project>> =
        parse_List_Ref_PR_Project(json, context)
}

package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED", "EXPERIMENTAL_API_USAGE")
private object FindByRepositoryUrlParser: Function2<JsonElement, CallContext, Pair<String, List<ProjectKey>>?> {

    /**
     * Delegates to the pair parser; the result is nullable, so a lookup may yield no match.
     */
    override fun invoke(json: JsonElement, context: CallContext): Pair<String, List<ProjectKey>>? {
        return parse_Pair_String_List_ProjectKey(json, context)
    }
}

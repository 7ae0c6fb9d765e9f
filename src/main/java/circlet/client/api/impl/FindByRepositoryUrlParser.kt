package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED", "EXPERIMENTAL_API_USAGE")
internal object FindByRepositoryUrlParser: Function2<JsonElement, CallContext, Pair<String, List<ProjectKey>>> {

    /**
     * Delegates to the pair parser; a null reply is rejected by makeCallNotNull in the proxy.
     */
    override fun invoke(json: JsonElement, context: CallContext): Pair<String, List<ProjectKey>> {
        return parse_Pair_String_List_ProjectKey(json, context)
    }
}

/*
 * Turns a JSON response into a list of GitCommitterProfile by delegating it and the call context
 * to parse_List_GitCommitterProfile.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitterProfile
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CommittersParser : (JsonElement, CallContext) -> List<GitCommitterProfile> {
    override fun invoke(json: JsonElement, context: CallContext): List<GitCommitterProfile> =
        parse_List_GitCommitterProfile(json, context)
}

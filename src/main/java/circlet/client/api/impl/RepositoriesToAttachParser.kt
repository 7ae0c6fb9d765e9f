/*
 * Turns a JSON response element into a list of attach-repository candidates by handing it, with
 * the call context, to parse_List_AttachRepositoryCandidate.
 */
package circlet.client.api.impl

import circlet.client.api.AttachRepositoryCandidate
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object RepositoriesToAttachParser : (JsonElement, CallContext) -> List<AttachRepositoryCandidate> {
    override fun invoke(json: JsonElement, context: CallContext): List<AttachRepositoryCandidate> {
        return parse_List_AttachRepositoryCandidate(json, context)
    }
}

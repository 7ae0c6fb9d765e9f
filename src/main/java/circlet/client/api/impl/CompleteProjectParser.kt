/*
 * Stateless singleton that turns a response JSON element, with its call context, into a complete
 * project by delegating to parse_PR_ProjectComplete.
 */
package circlet.client.api.impl

import runtime.json.JsonElement

internal object CompleteProjectParser : Function2<JsonElement, circlet.platform.api.CallContext, circlet.client.api.PR_ProjectComplete> {
    override fun invoke(json: JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.PR_ProjectComplete {
        return parse_PR_ProjectComplete(json, context)
    }
}

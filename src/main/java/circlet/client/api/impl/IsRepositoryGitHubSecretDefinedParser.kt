/*
 * Reads the JSON reply as one primitive value and returns it as a Boolean through asValue and
 * boolValue.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

internal object IsRepositoryGitHubSecretDefinedParser : (JsonElement, CallContext) -> Boolean {
    override fun invoke(json: JsonElement, context: CallContext): Boolean {
        return json.asValue().boolValue()
    }
}

/*
 * Reads a call result as a single JSON value and returns its string content; the call context is
 * accepted but not read.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

private object OAuthServiceSecretParser : (JsonElement, CallContext) -> String {
    override fun invoke(json: JsonElement, context: CallContext): String {
        val _result_ = json.asValue().stringValue()

        // return result
        return _result_

    }
}

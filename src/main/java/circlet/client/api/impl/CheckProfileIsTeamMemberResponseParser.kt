/*
 * Reads the membership-check response as a single JSON value and returns its boolean; the call
 * context is not used.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

internal object CheckProfileIsTeamMemberResponseParser : Function2<JsonElement, CallContext, Boolean> {
    override fun invoke(json: JsonElement, context: CallContext): Boolean {
        return json.asValue().boolValue()
    }
}

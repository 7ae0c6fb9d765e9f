/*
 * Presents parse_EditMessage as a singleton function from a JsonElement and CallContext to an
 * EditMessage.
 */
package circlet.client.api.impl

import circlet.client.api.EditMessage
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_VARIABLE",
    "USELESS_ELVIS",
    "UNUSED_EXPRESSION"
)
internal object EditMessageParser : (JsonElement, CallContext) -> EditMessage {
    public override fun invoke(json: JsonElement, context: CallContext): EditMessage {

        // Returns whatever the delegate builds, without extra checks.
        return parse_EditMessage(json, context)
    }

}

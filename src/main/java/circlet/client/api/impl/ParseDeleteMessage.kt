/*
 * Wraps DeleteMessage parsing in a singleton function object that can be passed wherever a
 * (JsonElement, CallContext) -> DeleteMessage is expected.
 */
package circlet.client.api.impl

import circlet.client.api.DeleteMessage
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseDeleteMessage : (JsonElement, CallContext) -> DeleteMessage {
    override operator fun invoke(json: JsonElement, context: CallContext) = parse_DeleteMessage(
    json,
    context
)
}

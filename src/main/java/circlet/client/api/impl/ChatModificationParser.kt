/*
 * Wraps parse_ChatModification as a singleton Function2, which passes the JSON element and call
 * context straight through and returns the ChatModification that call builds.
 */
package circlet.client.api.impl

import circlet.client.api.ChatModification
import circlet.platform.api.CallContext
import runtime.json.JsonElement

public object ChatModificationParser : Function2<JsonElement, CallContext, ChatModification> {
    public override fun invoke(json: JsonElement, context: CallContext): ChatModification {
        return parse_ChatModification(json, context)
    }
}

/*
 * Reads the response as a single JSON value and returns its boolean, without using the call
 * context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

internal object IsChannelNameFreeParser : (JsonElement, CallContext) -> Boolean {
    override fun invoke(json: JsonElement, context: CallContext): Boolean = json.asValue().boolValue()
}

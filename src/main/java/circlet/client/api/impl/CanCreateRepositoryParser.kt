/*
 * Reads a JSON response as a single Boolean, using the element itself and ignoring the call
 * context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

internal object CanCreateRepositoryParser : Function2<JsonElement, CallContext, Boolean> {
    override fun invoke(json: JsonElement, context: CallContext): Boolean {
        // The element is read as a value first, then as a Boolean.
        return json.asValue().boolValue()
    }
}

/*
 * Reads a JSON response as a single scalar value and returns it as a Boolean, without using the
 * call context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

internal object M2ProxyCheckMessageExistsParser : (JsonElement, CallContext) -> Boolean {
    override
    fun invoke(element: JsonElement, context: CallContext): Boolean {
        return element.asValue().boolValue()
    }
}

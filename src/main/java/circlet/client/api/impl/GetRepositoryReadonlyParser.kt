/*
 * Reads the JSON reply as a single primitive value and returns its Boolean form through asValue
 * and then boolValue.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

internal object GetRepositoryReadonlyParser : (JsonElement, CallContext) -> Boolean {
    override fun invoke(json: JsonElement, context: CallContext): Boolean {
        return json.asValue().boolValue()
    }
}

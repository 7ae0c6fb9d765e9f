/*
 * Turns a JSON response into a String by reading the whole element as one value and taking its
 * string content.
 */
package circlet.code.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

internal object SuggestMergeRequestSquashMessageReader : (JsonElement, CallContext) -> String {
    override fun invoke(json: JsonElement, context: CallContext): String {
        return json.asValue().stringValue()
    }
}

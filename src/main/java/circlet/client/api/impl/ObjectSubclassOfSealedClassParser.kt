/*
 * Parses a JSON element into a WithObject value by forwarding the element and call context to
 * parse_WithObject and returning whatever it produces.
 */
package circlet.client.api.impl

import circlet.client.api.WithObject
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal object ObjectSubclassOfSealedClassParser : (JsonElement, CallContext) -> WithObject {
    override fun invoke(json: JsonElement, context: CallContext): WithObject {
        return parse_WithObject(json, context)
    }
}

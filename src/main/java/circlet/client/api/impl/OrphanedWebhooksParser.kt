/*
 * Turns a JSON element into a list of strings by delegating to parse_List_String with the given
 * call context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal object OrphanedWebhooksParser : (JsonElement, CallContext) -> List<String> {
    override fun invoke(json: JsonElement, context: CallContext): List<String> {
        return parse_List_String(json, context)
    }
}

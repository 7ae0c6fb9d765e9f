/*
 * Parses a JSON response into a list of strings by passing the JSON and its call context to
 * parse_List_String.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object StarredRepositoriesParser : (JsonElement, CallContext) -> List<String> {
    override fun invoke(json: JsonElement, context: CallContext): List<String> = parse_List_String(json, context)
}

/*
 * Turns a JSON response into GitTextOccurrences by passing it, with the call context, to
 * parse_GitTextOccurrences.
 */
package circlet.client.api.impl

import circlet.client.api.GitTextOccurrences
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TextSearchResultParser : (JsonElement, CallContext) -> GitTextOccurrences  {
    override fun invoke(json: JsonElement, context: CallContext): GitTextOccurrences = parse_GitTextOccurrences(json, context)
}

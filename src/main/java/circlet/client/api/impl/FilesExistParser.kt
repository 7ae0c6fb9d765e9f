/*
 * Reads the JSON response as a list of strings by delegating to the shared list parser.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FilesExistParser : (JsonElement, CallContext) -> List<String> {

    override fun invoke(json: JsonElement, context: CallContext): List<String> {
        return parse_List_String(json, context)
    }
}

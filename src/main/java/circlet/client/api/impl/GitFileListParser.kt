/*
 * Turns a JSON response and call context into a list of git files, leaving all parsing to
 * parse_List_GitFile.
 */
package circlet.client.api.impl

import circlet.client.api.GitFile
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GitFileListParser : Function2<JsonElement, CallContext, List<GitFile>> {
    override fun invoke(json: JsonElement, context: CallContext): List<GitFile> {
        return parse_List_GitFile(json, context)
    }
}

/*
 * Turns a response JSON element into a FileContent by handing it, with the call context, to
 * parse_FileContent.
 */
package circlet.client.api.impl

import circlet.client.api.FileContent
import circlet.platform.api.CallContext


import runtime.json.JsonElement

internal object FileContentParser : Function2<JsonElement, CallContext, FileContent> {

    override fun invoke(state: JsonElement, context: CallContext): FileContent {
        return parse_FileContent(state, context)
    }
}

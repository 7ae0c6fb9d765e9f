/*
 * Turns a response JSON element into a RawFileContent by handing it, with the call context, to
 * parse_RawFileContent.
 */
package circlet.client.api.impl

import circlet.client.api.RawFileContent
import circlet.platform.api.CallContext


import runtime.json.JsonElement

internal object RawFileContentParser : Function2<JsonElement, CallContext, RawFileContent> {

    override fun invoke(state: JsonElement, context: CallContext): RawFileContent {
        return parse_RawFileContent(state, context)
    }
}

package circlet.client.api.impl

import circlet.client.api.FileContent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FileContentParser : Function2<JsonElement, CallContext, FileContent> {
    /**
     * Delegates to parse_FileContent, passing the call context along unchanged.
     */
    override fun invoke(json: JsonElement, context: CallContext): FileContent {
        return parse_FileContent(json, context)
    }
}

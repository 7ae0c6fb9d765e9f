/*
 * Turns a JSON response element into a FileWithCount list, handing parsing and the call context to
 * parse_List_FileWithCount.
 */
package circlet.code.api.impl

import circlet.code.api.FileWithCount
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DiscussionCountersInitial : (JsonElement, CallContext) -> List<FileWithCount> {
    override fun invoke(json: JsonElement, context: CallContext): List<FileWithCount> {
        return json.parse_List_FileWithCount(context)
    }
}

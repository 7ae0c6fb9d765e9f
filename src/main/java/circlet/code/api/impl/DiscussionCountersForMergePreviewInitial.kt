/*
 * Parses a JSON response into a FileWithCount list by passing the element and call context to
 * parse_List_FileWithCount.
 */
package circlet.code.api.impl

import circlet.code.api.FileWithCount
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DiscussionCountersForMergePreviewInitial : (JsonElement, CallContext) -> List<FileWithCount> {
    override fun invoke(json: JsonElement, context: CallContext): List<FileWithCount> {
        return json.parse_List_FileWithCount(context)
    }
}

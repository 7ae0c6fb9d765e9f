/*
 * Writes the target calendar and the attachmentId into a JSON request body when invoked on a
 * builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class ImportHolidaysCalendarPayload(private val calendar : String, private val attachmentId : String) : (JsonBuilderContext) -> Unit {
        override fun invoke(node: JsonBuilderContext) {
        node.put("calendar", calendar)
        node.put("attachmentId", attachmentId)
        
    }
}

/*
 * Builds the JSON body for a task update. The id is always written, while text, dueDate and open
 * are written only when non-null, so a null argument leaves that key out of the request.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class TodoProxyUpdateTaskPayload(
    private val id: String,
    private val text: String?,
    private val dueDate: JodaDate?,
    private val open: Boolean?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        if (text != null) {
            jsonObjectNode.put("text", text)
        }
        if (dueDate != null) {
            // The date is stored in its internalCompat form, not as the JodaDate itself.
            jsonObjectNode.put("dueDate", dueDate?.internalCompat)
        }
        if (open != null) {
            jsonObjectNode.put("open", open)
        }
    }
}

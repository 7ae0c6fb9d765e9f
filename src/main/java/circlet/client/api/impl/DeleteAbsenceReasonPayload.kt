/*
 * Fills a JSON request object with an id and a delete flag; both fields are always written, even
 * when delete is false.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class DeleteAbsenceReasonPayload (
    private val id : String,
    private val delete : Boolean
) : (JsonBuilderContext)->Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("delete", delete)
    }
}

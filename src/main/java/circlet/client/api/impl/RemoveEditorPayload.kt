/*
 * Builds a request body naming the target by id and the editor to drop by editorId. Both fields
 * are required.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class RemoveEditorPayload(private val id: String, private val editorId: String ) : (JsonBuilderContext) -> Unit {
            
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("editorId", editorId)
    }
}

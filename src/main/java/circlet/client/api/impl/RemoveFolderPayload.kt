/*
 * Builds a request body that holds only the required folderId naming the folder to remove.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class RemoveFolderPayload(private val folderId: String ) : (JsonBuilderContext) -> Unit {
            
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("folderId", folderId)
    }
}

/*
 * Builds the move request body. folderId and parentFolderId are both non-null strings, so both are
 * always written, in that order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MoveFolderPayload(private val folderId: String, private val parentFolderId: String ) : (JsonBuilderContext) -> Unit {
            
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("folderId", folderId)
        jsonObjectNode.put("parentFolderId", parentFolderId)
    }
}

/*
 * Builds the JSON body for renaming a folder by writing the folderId and name fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class RenameFolderPayload(private val folderId: String, private val name: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.put("folderId", folderId)
        node.put("name", name)
    }
}

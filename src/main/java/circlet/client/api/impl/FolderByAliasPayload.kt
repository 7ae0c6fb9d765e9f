/*
 * Builds a request body holding the required alias string under the key "alias".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class FolderByAliasPayload(private val alias: String ) : (JsonBuilderContext) -> Unit {
            
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("alias", alias)
    }
}

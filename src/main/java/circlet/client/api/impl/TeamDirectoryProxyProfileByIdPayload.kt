/*
 * Builds the request body for a single-profile lookup, writing the given id under the key "id".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class TeamDirectoryProxyProfileByIdPayload(
    private val id: String
) : (JsonBuilderContext) -> (Unit) {

    override fun invoke(_jsonObj: JsonBuilderContext) {
        _jsonObj.put("id", id)
    }
}

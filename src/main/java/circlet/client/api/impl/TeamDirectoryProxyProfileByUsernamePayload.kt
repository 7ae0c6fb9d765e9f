/*
 * Builds the request body for a profile lookup by username, writing it under the single key
 * "username".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class TeamDirectoryProxyProfileByUsernamePayload(
    private val username: String
) : (JsonBuilderContext) -> (Unit) {

    override fun invoke(_jsonObj: JsonBuilderContext) {
        _jsonObj.put("username", username)
    }
}

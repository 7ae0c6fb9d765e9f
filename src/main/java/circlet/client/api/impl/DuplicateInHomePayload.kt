package circlet.client.api.impl

import circlet.client.api.chat.ChatContactsGroupDuplicateInHome
import runtime.json.JsonBuilderContext

/**
 * Request body with the contact group id and which of its messages are duplicated in Home.
 */
internal class DuplicateInHomePayload(
    private val proxy: M2Proxy,
    private val groupId: String,
    private val value: ChatContactsGroupDuplicateInHome
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The group id is written as plain text, while the value goes through the proxy's
        // registry.
        jsonObjectNode.put("groupId", groupId)
        jsonObjectNode.putValue("value") {
            jsonify_ChatContactsGroupDuplicateInHome(value, this, proxy.__service.registry)
        }
    }
}

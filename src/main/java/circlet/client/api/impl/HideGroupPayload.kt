package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Request body with the contact group id and whether the group is to be hidden.
 */
internal class HideGroupPayload(
    private val groupId: String,
    private val hide: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The keys groupId and hide are the wire names, so renaming them changes the request body.
        jsonObjectNode.put("groupId", groupId)
        jsonObjectNode.put("hide", hide)
    }
}

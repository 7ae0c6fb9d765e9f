/*
 * Builds a request body that holds only the candidate channel name under "name".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class IsChannelNameFreePayload(
    val name: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(objectNode: JsonBuilderContext) {
        objectNode.put("name", name)
    }
}

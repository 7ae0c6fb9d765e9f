/*
 * Writes the member string as the only field of the JSON request object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class MemberAbsencesPayload (
    private val member : String
) : (JsonBuilderContext)->Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("member", member)
    }
}

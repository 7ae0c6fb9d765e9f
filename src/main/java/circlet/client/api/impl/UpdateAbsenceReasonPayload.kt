/*
 * Writes an absence reason into a JSON request object. The id, name, description and both boolean
 * flags are always put, while icon is put only when non-null, so a null icon leaves the key out.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class UpdateAbsenceReasonPayload (
    private val id : String,
    private val name : String,
    private val description : String,
    private val defaultAvailability : Boolean,
    private val approvalRequired : Boolean,
    private val icon : String?
) : (JsonBuilderContext)->Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("name", name)
        jsonObjectNode.put("description", description)
        jsonObjectNode.put("defaultAvailability", defaultAvailability)
        jsonObjectNode.put("approvalRequired", approvalRequired)
        icon?.let { jsonObjectNode.put("icon", icon) }
    }
}

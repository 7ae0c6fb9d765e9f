/*
 * Writes a create-absence-reason request as a JSON object that always holds the name, the
 * description and both boolean settings.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateAbsenceReasonPayload(val name: String, val description: String, val defaultAvailability: Boolean, val approvalRequired: Boolean, val icon: String?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("name", name)
        jsonObjectNode.put("description", description)
        jsonObjectNode.put("defaultAvailability", defaultAvailability)
        jsonObjectNode.put("approvalRequired", approvalRequired)
        // When no icon is given, the icon key is omitted instead of being written as null.
        if (icon != null) {
            jsonObjectNode.put("icon", icon)
        }
    }
}

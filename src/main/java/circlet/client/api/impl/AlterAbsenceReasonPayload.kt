/*
 * Writes the JSON body for altering an absence reason: name, description and both flags are always
 * sent, while id and icon are added only when non-null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class AlterAbsenceReasonPayload(
    private val id: String?,
    private val name: String,
    private val description: String,
    private val defaultAvailability: Boolean,
    private val approvalRequired: Boolean,
    private val icon: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // A null id leaves the key out entirely instead of writing null.
        if (id != null) {
            jsonObjectNode.put("id", id)
        }

        jsonObjectNode.put("name", name)

        jsonObjectNode.put("description", description)

        jsonObjectNode.put("defaultAvailability", defaultAvailability)

        jsonObjectNode.put("approvalRequired", approvalRequired)

        if (icon != null) {
            jsonObjectNode.put("icon", icon)
        }
    }
}

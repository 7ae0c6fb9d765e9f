/*
 * Writes the calendar update body; all three keys are put whatever their value, null included, and
 * id arrives already as a string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class UpdateCalendarPayload(private val id: String?, private val name: String?, private val location: String?): Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("name", name)
        jsonObjectNode.put("location", location)
    }
}

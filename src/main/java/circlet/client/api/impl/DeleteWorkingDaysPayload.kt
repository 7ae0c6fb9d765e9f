/*
 * Writes a JSON object with the id and the working days id. Both keys are always present.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteWorkingDaysPayload(private val id: String, private val workingDaysId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("workingDaysId", workingDaysId)
    }
}

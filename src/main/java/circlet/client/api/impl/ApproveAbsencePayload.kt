/*
 * Writes an absence approval request as a JSON object holding the absence id and the approve flag.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ApproveAbsencePayload(val id: String, val approve: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("approve", approve)
    }
}

/*
 * Builds the JSON body for creating working days. The id is always written, and the start and end
 * dates are written only when non-null, each converted through internalCompat.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CreateWorkingDaysPayload(private val teamDirectoryProxy: TeamDirectoryProxy, private val id: String, private val dateStart: JodaDate?, private val dateEnd: JodaDate?, private val workingDaysSpec: WorkingDaysSpec?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        if (dateStart != null) {
            jsonObjectNode.put("dateStart", dateStart.internalCompat)
        }
        if (dateEnd != null) {
            jsonObjectNode.put("dateEnd", dateEnd.internalCompat)
        }
        // Unlike the dates, the workingDaysSpec key is always created. When the spec is null the
        // value block writes nothing; otherwise jsonify_WorkingDaysSpec fills it using the
        // registry of the proxy's service.
        jsonObjectNode.putValue("workingDaysSpec") { val valueContext = this;
            valueContext.value { jsonObjectNode: JsonBuilderContext ->
                if (workingDaysSpec != null) {
                    jsonify_WorkingDaysSpec(
                        workingDaysSpec,
                        jsonObjectNode,
                        teamDirectoryProxy.__service.registry
                    )
                }
            }
        }
    }
}

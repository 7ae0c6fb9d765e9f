/*
 * Writes the update-working-days request body. id and workingDaysId are always put as plain
 * strings. dateStart, dateEnd and workingDaysSpec each always get a key, and a companion builder
 * fills its value from this instance's fields.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.WorkingDaysSpec
import runtime.json.JsonBuilderContext

internal class UpdateWorkingDaysPayloadBuilder(val proxy: TeamDirectoryProxy, val id: String, val workingDaysId: String, val dateStart: KOption<JodaDate?>?, val dateEnd: KOption<JodaDate?>?, val workingDaysSpec: WorkingDaysSpec?) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("workingDaysId", workingDaysId)
        // Nulls are not filtered at this level: each value builder leaves its slot empty when its
        // field is null.
        jsonObjectNode.putValue("dateStart", UpdateWorkingDaysDateStartBuilder(outer = this))
        jsonObjectNode.putValue("dateEnd", UpdateWorkingDaysDateEndBuilder(outer = this))
        jsonObjectNode.putValue("workingDaysSpec", UpdateWorkingDaysSpecBuilder(outer = this))
    }
}

/*
 * Writes the holiday update body into a JSON object builder, mirroring
 * PublicHolidaysProxy.updateHoliday except that IDs arrive already as strings.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class UpdateHolidayPayload(private val id: String?, private val calendar: String?, private val name: String?, private val date: JodaDate?, private val workingDay: Boolean?, private val halfDay: Boolean?): Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
        // id is written every time, even when it is null.
        jsonObjectNode.put("id", id)
        // Every remaining field is optional and left out when null, so only the fields that are
        // supplied appear in the body.
        if(calendar != null) {
            jsonObjectNode.put("calendar", calendar)
        }
        if(name != null) {
            jsonObjectNode.put("name", name)
        }
        if(date != null) {
            jsonObjectNode.put("date", date?.internalCompat)
        }
        if(workingDay != null) {
            jsonObjectNode.put("workingDay", workingDay)
        }
        if(halfDay != null) {
            jsonObjectNode.put("halfDay", halfDay)
        }
    }
}

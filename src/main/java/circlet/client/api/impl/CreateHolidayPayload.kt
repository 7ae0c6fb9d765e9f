/*
 * Writes a new holiday's calendar, name, date, working-day flag and optional half-day flag into a
 * JSON request body when invoked.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

class CreateHolidayPayload(private val calendar : String, private val name : String?, private val date : JodaDate?, private val workingDay : Boolean, private val halfDay : Boolean?) : (JsonBuilderContext) -> Unit {
        override fun invoke(node: JsonBuilderContext) {
        node.put("calendar", calendar)
        node.put("name", name)
        // A null date goes through the safe call as null, so the key is still put.
        node.put("date", date?.internalCompat)
        node.put("workingDay", workingDay)
        // Only halfDay is left out entirely when null.
        if (halfDay != null)
        node.put("halfDay", halfDay)
        
    }
}

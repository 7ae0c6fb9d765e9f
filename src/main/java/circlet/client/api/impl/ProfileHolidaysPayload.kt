/*
 * Writes a profile's date range, the profile id and an optional working-days flag into a JSON
 * request body when invoked.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

class ProfileHolidaysPayload(private val startDate : JodaDate?, private val endDate : JodaDate?, private val profile : String, private val workingDays : Boolean?) : (JsonBuilderContext) -> Unit {
        override fun invoke(node: JsonBuilderContext) {
        // Null dates still get their keys, as null passes through the safe call.
        node.put("startDate", startDate?.internalCompat)
        node.put("endDate", endDate?.internalCompat)
        node.put("profile", profile)
        // Only workingDays is left out entirely when null.
        if (workingDays != null)
        node.put("workingDays", workingDays)
        
    }
}

/*
 * When invoked, writes into a given JSON builder the same keys that the proxy's holidays sends.
 * Both dates always reach put even when null, while team, location, role and workingDays are
 * written only when non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class HolidaysPayload(
	val startDate : JodaDate?,
	val endDate : JodaDate?,
	val team : String?,
	val location : String?,
	val role : String?,
	val workingDays : Boolean?
) {
	operator fun invoke(jsonObjectNode : JsonBuilderContext) {
		jsonObjectNode.put("startDate", startDate?.internalCompat)
		jsonObjectNode.put("endDate", endDate?.internalCompat)
		if (team != null) {
			jsonObjectNode.put("team", team)
		}
		if (location != null) {
			jsonObjectNode.put("location", location)
		}
		if (role != null) {
			jsonObjectNode.put("role", role)
		}
		if (workingDays != null) {
			jsonObjectNode.put("workingDays", workingDays)
		}
	}
}

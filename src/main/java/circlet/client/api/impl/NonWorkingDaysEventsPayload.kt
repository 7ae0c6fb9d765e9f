/*
 * When invoked, writes the keys of the proxy's nonWorkingDaysEvents request into a given JSON
 * builder, in the same order. The two dates always reach put, null included, while member, team,
 * location and role are written only when non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class NonWorkingDaysEventsPayload(
	val dateFrom : JodaDate?,
	val dateTo : JodaDate?,
	val member : String?,
	val team : String?,
	val location : String?,
	val role : String?
) {
	operator fun invoke(jsonObjectNode : JsonBuilderContext) {
		jsonObjectNode.put("dateFrom", dateFrom?.internalCompat)
		jsonObjectNode.put("dateTo", dateTo?.internalCompat)
		if (member != null) {
			jsonObjectNode.put("member", member)
		}
		if (team != null) {
			jsonObjectNode.put("team", team)
		}
		if (location != null) {
			jsonObjectNode.put("location", location)
		}
		if (role != null) {
			jsonObjectNode.put("role", role)
		}
	}
}

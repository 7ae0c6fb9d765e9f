/*
 * When invoked, writes the keys of the proxy's membershipEvents request into a given JSON builder.
 * Both dates are passed to put even when null, while each filter key appears only when its value
 * is non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class MembershipEventsPayload(
	val dateFrom : JodaDate?,
	val dateTo : JodaDate?,
	val team : String?,
	val location : String?,
	val role : String?
) {
	operator fun invoke(jsonObjectNode : JsonBuilderContext) {
		jsonObjectNode.put("dateFrom", dateFrom?.internalCompat)
		jsonObjectNode.put("dateTo", dateTo?.internalCompat)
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

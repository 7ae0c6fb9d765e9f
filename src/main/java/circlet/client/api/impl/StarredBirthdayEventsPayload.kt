/*
 * Writes only the two date keys that starredBirthdayEvents sends into a given JSON builder,
 * passing a null date to put as well.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class StarredBirthdayEventsPayload(
	val dateFrom : JodaDate?,
	val dateTo : JodaDate?
) {
	operator fun invoke(jsonObjectNode : JsonBuilderContext) {
		jsonObjectNode.put("dateFrom", dateFrom?.internalCompat)
		jsonObjectNode.put("dateTo", dateTo?.internalCompat)
	}
}

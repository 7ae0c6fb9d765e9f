/*
 * Writes the request body for a profile holidays lookup into a JSON object builder, encoding both
 * dates through internalCompat and the profile as a plain string.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class ProfileHolidaysRefsPayload(private val startDate: JodaDate?, private val endDate: JodaDate?, private val profile: String?, private val workingDays: Boolean?): Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
        jsonObjectNode.put("startDate", startDate?.internalCompat)
        jsonObjectNode.put("endDate", endDate?.internalCompat)
        jsonObjectNode.put("profile", profile)
        // Only workingDays is left out when null; the other three keys are put whatever their
        // value.
        if(workingDays != null) {
            jsonObjectNode.put("workingDays", workingDays)
        }
    }
}

/*
 * Wraps parse_Ref_PublicHolidayCalendarRecord as a function object that decodes a calendar update
 * reply into a calendar record ref.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHolidayCalendarRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object UpdateCalendarParser: Function2<JsonElement, CallContext, Ref<PublicHolidayCalendarRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<PublicHolidayCalendarRecord> = parse_Ref_PublicHolidayCalendarRecord(json, context)
}

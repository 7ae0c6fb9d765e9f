/*
 * Parses a JSON response into a Batch of PublicHolidayShort entries by delegating to
 * parse_Batch_PublicHolidayShort, passing the call context through.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHolidayShort
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

object HolidaysShortParser : (JsonElement, CallContext) -> Batch<PublicHolidayShort> {
        override fun invoke(json: JsonElement, context: CallContext): Batch<PublicHolidayShort> =
        parse_Batch_PublicHolidayShort(json, context)
    }

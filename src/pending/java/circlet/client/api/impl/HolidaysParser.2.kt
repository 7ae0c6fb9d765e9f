/*
 * Parses a JSON response into a Batch of full PublicHoliday records by delegating to
 * parse_Batch_PublicHoliday, passing the call context through.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHoliday
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

object HolidaysParser : (JsonElement, CallContext) -> Batch<PublicHoliday> {
        override fun invoke(json: JsonElement, context: CallContext): Batch<PublicHoliday> =
        parse_Batch_PublicHoliday(json, context)
    }

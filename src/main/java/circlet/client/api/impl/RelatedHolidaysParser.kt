/*
 * Wraps parse_Batch_PublicHoliday as a function object that decodes a related-holidays reply into
 * a batch of holidays.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHoliday
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object RelatedHolidaysParser: Function2<JsonElement, CallContext, Batch<PublicHoliday>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<PublicHoliday> = parse_Batch_PublicHoliday(json, context)
}

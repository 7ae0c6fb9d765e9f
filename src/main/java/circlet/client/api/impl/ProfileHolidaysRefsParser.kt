/*
 * Wraps parse_Array_Ref_PublicHolidayRecord as a reusable function object that turns a JSON reply
 * and its call context into an array of holiday record refs.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHolidayRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object ProfileHolidaysRefsParser: Function2<JsonElement, CallContext, Array<Ref<PublicHolidayRecord>>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<Ref<PublicHolidayRecord>> = parse_Array_Ref_PublicHolidayRecord(json, context)
}

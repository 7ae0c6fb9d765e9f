/*
 * Range filter over date custom-field values in which either bound may be null, serialized through
 * each bound date's internal form.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.RangeCFFilter
import circlet.client.api.fields.cfSerialize
import circlet.platform.api.internal
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class DateCFFilter(minDate: DateCFValue?, maxDate: DateCFValue?) : RangeCFFilter<DateCFValue>(minDate, maxDate) {
    override fun serialize(): List<String> = cfSerialize { it.value?.internal }
}

/*
 * Filters date-time values by an optional range, storing each bound as its millis value. A missing
 * inner time is stored as null.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.RangeCFFilter
import circlet.client.api.fields.cfSerialize
import circlet.platform.api.millis
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class DateTimeCFFilter(minDate: DateTimeCFValue?, maxDate: DateTimeCFValue?) : RangeCFFilter<DateTimeCFValue>(minDate, maxDate) {
    override fun serialize(): List<String> = cfSerialize { it.value?.millis }
}

/*
 * Range filter over percentages whose bounds are serialized to their integer values through
 * cfSerialize.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.RangeCFFilter
import circlet.client.api.fields.cfSerialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PercentageCFFilter(minValue: PercentageCFValue?, maxValue: PercentageCFValue?) :
    RangeCFFilter<PercentageCFValue>(minValue, maxValue) {

    override fun serialize(): List<String> =
        cfSerialize { it.value }
}

/*
 * Describes the single-valued percentage field. Values and inputs are PercentageCFValue, the empty
 * value holds null while the default is 0, and filters are PercentageCFFilter ranges.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class PercentageCFType() : CFType(percentageCFTag, "Percentage") {

    override fun multivalued(): Boolean = false

    override fun cfValueKClass(): KClass<PercentageCFValue> = PercentageCFValue::class

    override fun cfInputValueKClass(): KClass<PercentageCFValue> = PercentageCFValue::class

    override fun emptyValue(): PercentageCFValue = PercentageCFValue(null)

    override fun defaultValue(): PercentageCFValue = PercentageCFValue(0)

    override fun emptyFilter(): PercentageCFFilter = PercentageCFFilter(null, null)

    /**
     * Each string is read with toIntOrNull, so text such as "abc" gives null instead of throwing.
     */
    override fun cfFilterDeserialize(stringValues: List<String>): PercentageCFFilter =
        cfDeserialize(::PercentageCFFilter, stringValues, ::PercentageCFValue) {
            toIntOrNull()
        }
}

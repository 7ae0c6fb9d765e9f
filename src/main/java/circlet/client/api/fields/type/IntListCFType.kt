/*
 * Describes a multi-number field type that produces IntListCFValue values; the empty value is an
 * empty list and the default holds a single zero.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IntListCFType : CFType(integerCFTag, displayName = "Number, multiple") {
    override fun multivalued(): Boolean = true

    override fun cfValueKClass() = IntListCFValue::class
    override fun cfInputValueKClass() = IntListCFValue::class

    override fun emptyValue() = IntListCFValue(values = listOf())
    override fun defaultValue() = IntListCFValue(values = listOf(0))

    /**
     * Filters reuse IntCFFilter from the single-number type, so filter candidates are single
     * IntCFValue items rather than lists.
     */
    override fun emptyFilter() = IntCFFilter(values = listOf())

    override fun cfFilterDeserialize(stringValues: List<String>): IntCFFilter =
        cfDeserialize(::IntCFFilter, stringValues, ::IntCFValue, String::toIntOrNull)
}

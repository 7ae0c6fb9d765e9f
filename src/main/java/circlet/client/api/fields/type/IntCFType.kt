/*
 * Describes a single-number field type whose values and inputs are IntCFValue; null marks empty,
 * zero is the default, and filters are IntCFFilter lists.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IntCFType : CFType(integerCFTag, displayName = "Number") {
    override fun multivalued(): Boolean = false

    override fun cfValueKClass() = IntCFValue::class
    override fun cfInputValueKClass() = IntCFValue::class

    override fun emptyValue() = IntCFValue(value = null)
    override fun defaultValue() = IntCFValue(value = 0)

    override fun emptyFilter() = IntCFFilter(values = listOf())

    /**
     * String::toIntOrNull is the parser given to cfDeserialize, so non-numeric text like "abc"
     * parses to null instead of throwing.
     */
    override fun cfFilterDeserialize(stringValues: List<String>): IntCFFilter =
        cfDeserialize(::IntCFFilter, stringValues, ::IntCFValue, String::toIntOrNull)
}

/*
 * Describes a multi-select enum field type whose allowed options are held in values; it produces
 * list values, filters with the enum filter, and compares by its option list.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class EnumListCFType(val values: List<EnumValueData>) : CFType(enumCFTag, "Multi-select") {
    override fun multivalued(): Boolean = true

    override fun cfValueKClass() = EnumListCFValue::class
    override fun cfInputValueKClass() = EnumListCFValue::class

    /**
     * The empty value holds no options, so its isEmpty returns true.
     */
    override fun emptyValue() = EnumListCFValue(values = listOf())

    override fun emptyFilter() = EnumCFFilter(values = listOf())

    /**
     * Parsing goes to EnumCFFilter.deserialize; this type's own option list plays no part in it.
     */
    override fun cfFilterDeserialize(stringValues: List<String>): EnumCFFilter {
        return EnumCFFilter.deserialize(stringValues)
    }

    override fun toString() = "EnumListCFType(values=$values)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnumListCFType) return false

        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int = values.hashCode()
}

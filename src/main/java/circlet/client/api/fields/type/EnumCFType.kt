/*
 * Defines the single-valued "Select" field type, whose options are the given EnumValueData list.
 * Values and filters are handled by EnumCFValue and EnumCFFilter. Equality and hashing depend only
 * on that option list.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class EnumCFType(val values: List<EnumValueData>) : CFType(enumCFTag, "Select") {
    override fun multivalued(): Boolean = false

    override fun cfValueKClass(): KClass<EnumCFValue> = EnumCFValue::class
    override fun cfInputValueKClass(): KClass<EnumCFValue> = EnumCFValue::class
    override fun emptyValue(): EnumCFValue = EnumCFValue(null)
    /**
     * The empty filter selects no values.
     */
    override fun emptyFilter(): EnumCFFilter = EnumCFFilter(emptyList())

    override fun cfFilterDeserialize(stringValues: List<String>): EnumCFFilter = EnumCFFilter.deserialize(stringValues)

    override fun toString(): String = "EnumCFType(values=$values)"

    /**
     * Two types are equal when their option lists hold equal elements in the same order, following
     * List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnumCFType) return false
        return values == other.values
    }

    override fun hashCode(): Int = values.hashCode()
}

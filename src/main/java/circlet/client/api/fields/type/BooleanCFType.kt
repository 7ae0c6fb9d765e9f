/*
 * Describes the single-valued checkbox custom-field type under booleanCFTag: BooleanCFValue is
 * both the stored and the input class, and the type supplies empty values and empty filters and
 * rebuilds a BooleanCFFilter from strings.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class BooleanCFType : CFType(booleanCFTag, "Checkbox") {
    override fun multivalued() = false

    override fun cfValueKClass(): KClass<BooleanCFValue> = BooleanCFValue::class

    override fun cfInputValueKClass(): KClass<BooleanCFValue> = BooleanCFValue::class

    /**
     * The empty value holds false rather than null, so isEmpty on it returns false.
     */
    override fun emptyValue(): BooleanCFValue = BooleanCFValue(false)

    override fun emptyFilter(): BooleanCFFilter = BooleanCFFilter(emptyList())

    /**
     * String::toBoolean yields true only for "true" in any letter case, so every other string
     * becomes false.
     */
    override fun cfFilterDeserialize(stringValues: List<String>): BooleanCFFilter =
        cfDeserialize(::BooleanCFFilter, stringValues, ::BooleanCFValue, String::toBoolean)
}

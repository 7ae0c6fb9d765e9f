/*
 * Describes the single-valued text field type under stringCFTag, using StringCFValue for both
 * stored and input values and StringCFFilter for filtering.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class StringCFType : CFType(stringCFTag, "Text") {
    override fun multivalued() = false
    override fun cfValueKClass() = StringCFValue::class
    override fun cfInputValueKClass(): KClass<StringCFValue> = StringCFValue::class

    override fun emptyValue() = StringCFValue(null)
    override fun emptyFilter() = StringCFFilter(emptyList())

    /**
     * Passes the StringCFFilter and StringCFValue constructors to cfDeserialize, which builds the
     * filter from stringValues.
     */
    override fun cfFilterDeserialize(stringValues: List<String>): StringCFFilter =
        cfDeserialize(::StringCFFilter, stringValues, ::StringCFValue) { this }
}

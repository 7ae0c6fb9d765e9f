/*
 * Describes the multi-valued text field type; it shares stringCFTag with the single-valued type
 * and stores StringListCFValue lists.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class StringListCFType : CFType(stringCFTag, "Text, multiple") {
    override fun multivalued() = true
    override fun cfValueKClass() = StringListCFValue::class
    override fun cfInputValueKClass(): KClass<StringListCFValue> = StringListCFValue::class

    override fun emptyValue() = StringListCFValue(emptyList())
    /**
     * Filters match single StringCFValue entries, exactly as for the single-valued text type.
     */
    override fun emptyFilter() = StringCFFilter(emptyList())

    override fun cfFilterDeserialize(stringValues: List<String>): StringCFFilter =
        cfDeserialize(::StringCFFilter, stringValues, ::StringCFValue) { this }
}

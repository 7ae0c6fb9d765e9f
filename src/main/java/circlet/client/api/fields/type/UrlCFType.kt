/*
 * Describes the single-valued link field type. Its value and input classes are both UrlCFValue,
 * and its empty value has a null href. Its filters are string filters built from raw strings by
 * cfDeserialize.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class UrlCFType : CFType(urlCFTag, "Link") {
    override fun multivalued(): Boolean = false

    override fun cfValueKClass() = UrlCFValue::class

    /**
     * Reuses the value class because UrlCFValue is itself a CFInputValue.
     */
    override fun cfInputValueKClass() =  UrlCFValue::class

    override fun emptyValue(): CFValue = UrlCFValue(null)

    override fun emptyFilter(): StringCFFilter = StringCFFilter(emptyList())

    public override fun cfFilterDeserialize(stringValues: List<String>): StringCFFilter = cfDeserialize(::StringCFFilter, stringValues, ::StringCFValue, { this })
}

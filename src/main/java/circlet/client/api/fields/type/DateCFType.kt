/*
 * Describes the single-valued date custom-field type: DateCFValue is both the stored and the input
 * class, the empty value holds null, new fields default to today, and filters are rebuilt from
 * strings through aDate.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.aDate
import circlet.platform.api.serialization.ApiSerializable
import circlet.platform.api.today
import kotlin.reflect.KClass

@ApiSerializable
class DateCFType : CFType(dateCFTag, "Date") {
    override fun multivalued() = false

    override fun cfValueKClass(): KClass<DateCFValue> = DateCFValue::class

    override fun cfInputValueKClass(): KClass<DateCFValue> = DateCFValue::class

    override fun emptyValue(): DateCFValue = DateCFValue(null)

    /**
     * Unlike emptyValue, which holds null, the default value carries today's date.
     */
    override fun defaultValue(): DateCFValue = DateCFValue(today)

    override fun emptyFilter(): DateCFFilter = DateCFFilter(null, null)

    /**
     * The trailing lambda passes each string to aDate, and ::DateCFValue wraps the result before
     * ::DateCFFilter builds the filter.
     */
    override fun cfFilterDeserialize(stringValues: List<String>): DateCFFilter =
            cfDeserialize(::DateCFFilter, stringValues, ::DateCFValue) { aDate(this) }
}

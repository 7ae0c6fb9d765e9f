/*
 * Defines the single-valued "Date & Time" field type, using DateTimeCFValue as both its stored and
 * its input value class. The empty value holds null, and the default value holds aNow.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.aNow
import circlet.platform.api.aDateTime
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class DateTimeCFType() : CFType(dateTimeCFTag, "Date & Time") {
    override fun multivalued(): Boolean = false

    override fun cfValueKClass(): KClass<DateTimeCFValue> = DateTimeCFValue::class
    override fun cfInputValueKClass(): KClass<DateTimeCFValue> = DateTimeCFValue::class
    override fun emptyValue(): DateTimeCFValue = DateTimeCFValue(null)
    override fun defaultValue(): DateTimeCFValue = DateTimeCFValue(aNow)
    override fun emptyFilter(): DateTimeCFFilter = DateTimeCFFilter(null, null)

    /**
     * Reverses DateTimeCFFilter.serialize: each string is read as a Long of millis and passed to
     * aDateTime. A non-numeric string becomes a null time instead of throwing.
     */
    override fun cfFilterDeserialize(stringValues: List<String>): DateTimeCFFilter = cfDeserialize(::DateTimeCFFilter, stringValues, ::DateTimeCFValue) { toLongOrNull()?.let(::aDateTime) }
}

/*
 * Checks a date-time field input against optional bounds and reports any violation through the
 * error callback. Inputs that are not DateTimeCFValue are ignored. A null time is reported only
 * when validateNullValue is set. The reported text is the custom message if one is given, or else
 * a default built from whichever bounds are set.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFInputValue
import circlet.platform.api.JodaDateTime
import circlet.platform.api.formatFullDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class DateTimeCFConstraint(
    val min: JodaDateTime?,
    val max: JodaDateTime?,
    val message: String?
) : CFConstraint(dateTimeCFTag) {
    override fun validate(value: CFInputValue, validateNullValue: Boolean, error: (String) -> Unit) {
        (value as? DateTimeCFValue)?.let { dateTimeValue ->
            val time = dateTimeValue.value
            if (time == null) {
                if (validateNullValue)
                    error(actualMessage())
            } else if (min != null && time < min || max != null && time > max) {
                error(actualMessage())
            }
        }
    }

    override fun actualMessage(): String = message ?: defaultMessage()

    /**
     * The first three branches cover exactly one bound or both. With neither bound set, control
     * falls to else.
     */
    override fun defaultMessage(): String {
        return when {
            min == null && max != null -> "Select date and time at or before " + max.formatFullDateTime()
            min != null && max == null -> "Select date and time at or after " + min.formatFullDateTime()
            min != null && max != null -> "Select date and time between " + min.formatFullDateTime() + " and " + max.formatFullDateTime()
            else -> ""
        }
    }
}

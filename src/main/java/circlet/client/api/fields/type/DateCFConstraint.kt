/*
 * Validates a date custom-field input against optional inclusive min and max bounds and reports
 * failures through an error callback. The error text is either the caller's message or one
 * generated from whichever bounds are set.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFInputValue
import circlet.platform.api.JodaDate
import circlet.platform.api.format
import circlet.platform.api.isAfter
import circlet.platform.api.isBefore
import circlet.platform.api.serialization.ApiSerializable
import runtime.date.DateFormat

@ApiSerializable
class DateCFConstraint(val min: JodaDate?,
                       val max: JodaDate?,
                       val message: String?) : CFConstraint(dateCFTag) {
    override fun validate(value: CFInputValue, validateNullValue: Boolean, error: (String) -> Unit) {
        // Inputs of any other value class pass without an error.
        if (value !is DateCFValue) {
            return
        }

        val date = value.value

        // A missing date fails only when validateNullValue is set, and it is never range-checked.
        if (date == null) {
            if (validateNullValue) {
                error(actualMessage())
            }

            return
        }

        // && binds tighter than ||, so this reads as (min set and date before it) or (max set and
        // date after it); a date equal to a bound passes.
        if (min != null && date.isBefore(min) || max != null && date.isAfter(max)) {
            error(actualMessage())
        }
    }

    /**
     * A caller-supplied message takes precedence over the generated one.
     */
    override fun actualMessage(): String = message ?: defaultMessage()

    /**
     * The text depends on which bounds are set, and when neither is set the result is an empty
     * string.
     */
    override fun defaultMessage(): String = when {
        min == null && max != null -> "Select a date on or before ${max.format(DateFormat.DAY_MONTH_AND_YEAR)}"
        min != null && max == null -> "Select a date on or after ${min.format(DateFormat.DAY_MONTH_AND_YEAR)}"
        min != null && max != null -> "Select a date between ${min.format(DateFormat.DAY_MONTH_AND_YEAR)} and ${max.format(
            DateFormat.DAY_MONTH_AND_YEAR
        )}"
        else -> ""
    }
}

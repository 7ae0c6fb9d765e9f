/*
 * Models how often a recurring calendar event repeats, as one of several frequency variants. Each
 * variant carries an interval that its init block checks to be positive, so a zero or negative
 * interval throws IllegalArgumentException when the object is built.
 */
package circlet.common.calendar

import circlet.platform.api.Weekday
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public sealed class RecurrenceRuleFreq {
    public data class Daily(val interval: Int) : RecurrenceRuleFreq() {
        init {
            require(interval > 0)
        }
    }

    /**
     * Only interval is checked, so an empty or repeated weekdays list is accepted.
     */
    public data class Weekly(val weekdays: List<Weekday>, val interval: Int) : RecurrenceRuleFreq() {
        init {
            require(interval > 0)
        }
    }

    @Suppress("PropertyName")
    public data class MonthlyOnFirstWeekday(val weekday: Weekday, val shift: Int, val interval: Int) : RecurrenceRuleFreq() {
        init {
            // Values 0 through 4 pass; for example shift 5 throws.
            require(shift in 0..4)
            require(interval > 0)
        }
    }

    public data class MonthlyOnLastWeekday(val weekday: Weekday, val interval: Int) : RecurrenceRuleFreq() {
        init {
            require(interval > 0)
        }
    }

    // warning [1, 31]
    public data class MonthlyOnDate(val day: Int, val interval: Int) : RecurrenceRuleFreq() {
        /**
         * Only interval is checked here; day is not.
         */
        init {
            require(interval > 0)
        }
    }

    public data class MonthlyOnStartDate(val interval: Int) : RecurrenceRuleFreq() {
        init {
            require(interval > 0)
        }
    }

    public data class Yearly(val interval: Int) : RecurrenceRuleFreq() {
        init {
            require(interval > 0)
        }
    }
}

package circlet.common.calendar

import circlet.platform.api.JodaDate

sealed class RecurrenceRuleEnds {
    class Never : RecurrenceRuleEnds() {
        /**
         * Never is a class, so equality is by type alone: any two instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Never
        /**
         * A constant hash matches equals, which treats every instance alike.
         */
        override fun hashCode(): Int = 0
    }

    /**
     * The last date that may still hold an occurrence.
     */
    data class OnDate(val date: JodaDate) : RecurrenceRuleEnds()

    /**
     * Ends after count occurrences, the first one included.
     */
    data class TotalCount(val count: Int) : RecurrenceRuleEnds()
}

package circlet.common.calendar

import circlet.platform.api.JodaDate
import circlet.platform.api.Weekday

/**
 * Walks the occurrence dates of a recurring event; currentDate is the occurrence reached so far.
 */
interface EventCounter {
    /**
     * Moves currentDate to the occurrence after the current one.
     */
    fun toNextEvent()

    /**
     * Moves to the first occurrence on or after targetDate.
     */
    fun toNextEventAfterDate(targetDate: JodaDate)

    val currentDate: JodaDate
    /**
     * haveCommonWeekdays is false whenever either counter's list is empty.
     */
    val weekdays: List<Weekday>
    /**
     * frequencyOrder has no else branch, so a new frequency kind must be ranked there before it
     * compiles.
     */
    val frequency: RecurrenceRuleFreq
    val relativity: RelativeDate
}

/**
 * Rank of the counter's frequency from dense to sparse: daily, weekly, monthly, yearly.
 */
val EventCounter.frequencyOrder: Int
    get() = when (frequency) {
        is RecurrenceRuleFreq.Daily -> 0
        is RecurrenceRuleFreq.Weekly -> 1
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday,
        is RecurrenceRuleFreq.MonthlyOnLastWeekday,
        is RecurrenceRuleFreq.MonthlyOnDate,
        is RecurrenceRuleFreq.MonthlyOnStartDate -> 2
        is RecurrenceRuleFreq.Yearly -> 3
    }

/**
 * True when both counters fire on at least one same weekday.
 */
fun EventCounter.haveCommonWeekdays(other: EventCounter): Boolean = weekdays.any { it in other.weekdays }

package circlet.common.calendar

/**
 * How often an event repeats and when the repetition stops; printed and parsed as an iCal RRULE.
 */
data class RecurrenceRule(val freq: RecurrenceRuleFreq, val ends: RecurrenceRuleEnds)

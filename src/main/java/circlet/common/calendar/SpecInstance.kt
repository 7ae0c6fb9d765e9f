/*
 * Pairs a calendar event spec with one occurrence's start and end.
 */
package circlet.common.calendar

import circlet.platform.api.JodaDateTime

public class SpecInstance(public val start: JodaDateTime, public val end: JodaDateTime, public val spec: CalendarEventSpec)

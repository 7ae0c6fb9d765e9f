/*
 * Finds when two recurring calendar events overlap and, built on that, the distinct local clock
 * times at which an event starts when seen from another timezone. The checked range is cut into
 * intervals inside which neither zone's UTC offset changes, exception periods are subtracted from
 * those intervals, and the planned event is split into pieces by splitByDates. For each piece and
 * interval, event counters search for a common date whose two occurrences overlap. Results are
 * MeetingStart values deduplicated by minute of day in the planned event's zone, and when
 * log.catch yields null the caller gets an empty list.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import circlet.platform.api.minuteOfDay
import circlet.platform.api.nextTransition
import circlet.platform.api.plusDays
import circlet.platform.api.plusMillis
import circlet.platform.api.plusMinutes
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.withZone

import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import libraries.priratia.catch

/**
 * Holds no state besides the logger, so its methods depend only on their arguments.
 */
class EventCalculations {
    private val log: KLogger = KLoggers.logger(EventCalculations::class)

    fun calcLocalStartTimes(
        event: CalendarEventSpec,
        eventExceptions: List<ClosedTimeInterval>,
        localTimezone: ATimeZone,
        since: JodaDateTime
    ): List<MeetingStart> = log.catch({ "Error while calculating local start time shifts for ${event.print()}}" }) {
        // In each of these cases the result is just the event's single regular start, with no
        // range search.
        if (event.timezone == localTimezone || event.recurrenceRule == null || event.durationInMinutes() == 0) {
            return listOf(event.regularMeetingStart())
        }

        val startDate = event.start.withZone(localTimezone).toDate()
        val start = startDate.toDateTimeAtStartOfDay(localTimezone)
        // One day minus a minute ends at 23:59 of the same local date, so the helper event covers
        // nearly the whole day and overlaps every occurrence of the real event.
        val end = start.plusDays(1).plusMinutes(-1)
        val fakeEvent = CalendarEventSpec(
            start,
            end,
            RecurrenceRule(RecurrenceRuleFreq.Daily(1), RecurrenceRuleEnds.Never()),
            false, localTimezone
        )

        // The helper event is the planned side, so deduplication runs by minute of day in the
        // local zone and leaves one MeetingStart for each distinct local start time.
        findConflictsBetweenRecurringEvents(fakeEvent, emptyList(), event, eventExceptions, since = since)

    } ?: listOf()

    fun findConflictsBetweenRecurringEvents(
        plannedEventSpec: CalendarEventSpec,
        plannedEventExceptions: List<ClosedTimeInterval>,
        checkedEventSpec: CalendarEventSpec,
        checkedEventExceptions: List<ClosedTimeInterval>,
        since: JodaDateTime? = null
    ): List<MeetingStart> = log.catch({
        "Error while checking conflicts between ${plannedEventSpec.print()} and ${checkedEventSpec.print()}"
    }) {
        val timeIntervals = calcIntervalsToCheck(plannedEventSpec, checkedEventSpec, since)
        // Exceptions of both events are pooled, since an occurrence cancelled on either side
        // cannot conflict.
        val exceptions = listOf(plannedEventExceptions, checkedEventExceptions).flatten()
        val sortedIntervals = removeExceptionalIntervals(timeIntervals, exceptions)

        // Each piece from splitByDates is checked on its own against the same cleaned intervals,
        // and the results are concatenated.
        val splittingByDatesResult = plannedEventSpec.splitByDates().flatMap { splitEvent ->
            findConflictsBetweenRecurringEvents(splitEvent, checkedEventSpec, sortedIntervals)
        }

        splittingByDatesResult
            .distinctBy {
                // The same clock time can be found in several intervals or pieces; distinctBy
                // keeps the first one for each minute of day.
                it.startTime.withZone(plannedEventSpec.timezone).minuteOfDay
            }
    } ?: listOf()

    fun removeExceptionalIntervals(
        intervals: List<TimeInterval>,
        exceptions: List<ClosedTimeInterval>
    ): List<TimeInterval> {
        // With nothing to subtract, or nothing to subtract from, the input list is returned
        // unchanged and unsorted.
        if (intervals.isEmpty() || exceptions.isEmpty()) {
            return intervals
        }

        return intervals.sortedBy { it.start }.run {
            val preparedExceptions = exceptions.combineIntersectingIntervals()
            val res = ArrayList<TimeInterval>()

            // One iterator is shared by all intervals, and remove steps it back, so the exceptions
            // are walked roughly once and not rescanned for every interval.
            val exceptionsIterator = preparedExceptions.listIterator()
            for (interval in this) {
                res.addAll(interval.remove(exceptionsIterator))

                if (!exceptionsIterator.hasNext()) break
            }
            res
        }
    }

    private fun <T> ListIterator<T>.tryNext(): T? = if (this.hasNext()) this.next() else null

    private fun <T> ListIterator<T>.tryPrevious(): T? = if (this.hasPrevious()) this.previous() else null

    fun TimeInterval.remove(exceptionsIterator: ListIterator<ClosedTimeInterval>): List<TimeInterval> {
        // The iterator may already sit before an exception that an earlier interval also used.
        var exception: ClosedTimeInterval? = exceptionsIterator.tryNext()
        var notRemovedPart: TimeInterval? = this
        val result = ArrayList<TimeInterval>()

        // The loop stops when the remaining part ends before the exception's start; because
        // exceptions are merged and sorted, later ones cannot touch it either.
        while (notRemovedPart != null && exception != null && !notRemovedPart.endsBefore(exception.start)) {
            val removeResult: List<TimeInterval> = notRemovedPart.remove(exception)

            // Every piece but the last lies wholly before the exception and is finished; only the
            // last piece may still meet later exceptions.
            if (removeResult.size > 1) {
                result.addAll(removeResult.dropLast(1))
            }
            // A null here means the exception covered the whole remainder, which ends the loop.
            notRemovedPart = removeResult.lastOrNull()

            exception = exceptionsIterator.tryNext()
        }

        if (notRemovedPart != null) result.add(notRemovedPart)

        // step back so the next interval is checked against the last examined exceptions again
        exceptionsIterator.tryPrevious()
        // Example: interval [10,20], exceptions [15,25] and [40,50]; after [15,25] is subtracted,
        // [40,50] stops the loop, and two steps back let the next interval [22,60] meet [15,25]
        // again.
        exceptionsIterator.tryPrevious()
        return result
    }

    private fun List<ClosedTimeInterval>.combineIntersectingIntervals(): List<ClosedTimeInterval> {
        if (this.isEmpty()) {
            return this
        }

        val result = ArrayList<ClosedTimeInterval>()
        // Sorting by start means each interval only needs comparing with the running combined one,
        // not with every earlier result.
        with(sortedBy { it.start }) {
            var lastCombinedInterval = first()

            listIterator(1).forEach {
                // An overlapping interval is folded in with add; otherwise the running interval is
                // finished and a new one begins.
                lastCombinedInterval = if (lastCombinedInterval.intersection(it) != null) {
                    lastCombinedInterval.add(it)
                } else {
                    result.add(lastCombinedInterval)
                    it
                }
            }
            result.add(lastCombinedInterval)
            return result
        }
    }

    private fun CalendarEventSpec.print() =
        "${start} - ${end}, ${timezone.id}, ${recurrenceRule?.print()}"

    /**
     * The result may contain multiple values with same time to check intersections at different timezones.
     * They have different max dates to avoid duplications
     */
    private fun findConflictsBetweenRecurringEvents(
        plannedEventSpec: CalendarEventSpec,
        checkedEventSpec: CalendarEventSpec,
        timeIntervals: List<TimeInterval>
    ): List<MeetingStart> = if (plannedEventSpec.canHappen() && checkedEventSpec.canHappen()) {
        // All dates in the search are taken in the checked event's timezone.
        with(checkedEventSpec) {
            val timezone = timezone
            val plannedEventCounter = createEventCounterRelativeToTimezone(
                plannedEventSpec, timezone, checkedEventSpec.getTimeInterval()
            )
            val checkedEventCounter =
                RegularEventCounter(recurrenceRule!!.freq, start.withZone(timezone).toDate())

            // A null planned counter means no usable planned dates, so no meeting starts are
            // reported.
            if (plannedEventCounter == null) {
                emptyList()
            } else {
                timeIntervals.mapNotNull { timeInterval ->
                    getIntersectingMeetingTime(
                        timeInterval, timezone,
                        plannedEventSpec, checkedEventSpec,
                        plannedEventCounter, checkedEventCounter
                    )
                }
            }
        }
    } else {
        emptyList()
    }

    private fun getIntersectingMeetingTime(
        timeInterval: TimeInterval,
        timezone: ATimeZone,
        plannedEventSpec: CalendarEventSpec,
        checkedEventSpec: CalendarEventSpec,
        plannedEventCounter: EventCounter,
        checkedEventCounter: RegularEventCounter
    ): MeetingStart? {
        val intervalInTimezone = timeInterval.toDates(timezone)

        val firstCheckedEventTime = checkedEventSpec.startTimeAtDay(intervalInTimezone.start)
        // If the interval starts after that day's checked occurrence, the occurrence falls before
        // the interval, so the search begins one date later; if that date is outside the interval,
        // nothing is reported.
        val searchIntervalInTimezone = if (timeInterval.startsAfter(firstCheckedEventTime)) {
            val intervalStart = intervalInTimezone.start.plusDays(1)
            if (!intervalInTimezone.contains(intervalStart)) {
                return null
            }
            DatesInterval(intervalStart, intervalInTimezone.endExclusive)
        } else {
            intervalInTimezone
        }

        val commonDate = calcIntersectionDate(
            plannedEventCounter,
            checkedEventCounter,
            searchIntervalInTimezone
        )

        if (commonDate != null) {
            val checkedEventTime = checkedEventSpec.timeIntervalAtDay(commonDate)
            // The date search works on whole dates, so the occurrence on the found date may still
            // start outside the exact time interval.
            if (!timeInterval.contains(checkedEventTime.start)) {
                return null
            }

            // The planned occurrence is taken on the date the checked start falls on in the
            // planned zone, which can differ from the checked zone's date.
            val plannedEventTime = plannedEventSpec.timeIntervalAtDay(
                checkedEventTime.start.withZone(plannedEventSpec.timezone).toDate()
            )

            val timeIntersection = plannedEventTime.intersection(checkedEventTime) != null
            val periodEnd = TimeInterval(
                // new accuracy is required to report only those moments that are intersecting with timeInterval
                checkedEventTime.start, timeInterval.endInclusive
            )

            return if (timeIntersection) MeetingStart(checkedEventTime.start, periodEnd) else null
        } else {
            return null
        }
    }

    private fun calcIntervalsToCheck(
        plannedEvent: CalendarEventSpec,
        checkedEvent: CalendarEventSpec,
        since: JodaDateTime? = null
    ): List<TimeInterval> {
        val plannedEventTimezone = plannedEvent.timezone
        val checkedEventTimezone = checkedEvent.timezone

        // Moving since back by the checked duration keeps occurrences still running at since; with
        // since 10:00 and 60 minutes, checkFrom is 09:00.
        val checkFrom = (since?.let { it.plusMinutes(-1 * checkedEvent.durationInMinutes()) }
            ?: maxOf(plannedEvent.start, checkedEvent.start))

        // minTime skips nulls, so a null checkTo means neither event has a last occurrence and the
        // range is open-ended.
        val checkTo = minTime(
            checkedEvent.lastOccurrenceEnd(),
            plannedEvent.lastOccurrenceEnd()
        )

        if (checkTo?.let { it <= checkFrom } == true) {
            return emptyList()
        }

        // With one zone no offset can differ between the events, so the whole range is one
        // interval, its end made inclusive by subtracting a millisecond.
        if (plannedEventTimezone == checkedEventTimezone) {
            return listOf(
                TimeInterval(checkFrom, checkTo?.plusMillis(-1))
            )
        }

        // The range is cut at the next two timezone transitions of each zone and at its end, so
        // within each piece before the last transition both UTC offsets stay constant.
        val intervalDelimiters = getNextTransitions(plannedEventTimezone, checkFrom) +
                getNextTransitions(checkedEventTimezone, checkFrom) +
                checkFrom + checkTo

        // Points past checkTo are clamped to it and then merged by distinctBy; with an open range
        // checkTo is null, and mapNotNull drops it.
        return intervalDelimiters
            .mapNotNull { minTime(it, checkTo) }
            .distinctBy { it.millis }
            .sortedBy { it }
            .windowed(2, 1, partialWindows = checkTo == null) { points ->
                TimeInterval(points[0], points.getOrNull(1)?.plusMillis(-1))
            }
    }

    private fun minTime(vararg time: JodaDateTime?): JodaDateTime? =
        time.filterNotNull().minWithOrNull(timeComparator)

    /**
     * The starting instant is dropped so that only the next two transitions after from are
     * returned.
     */
    private fun getNextTransitions(zone: ATimeZone, from: JodaDateTime) =
        generateSequence(from) { zone.nextTransition(it) }
            .drop(1)
            .take(2)
            .toList()

    /**
     * A weekly rule with no weekdays never yields a date; the non-null assertion requires every
     * spec reaching this to have a recurrence rule.
     */
    private fun CalendarEventSpec.canHappen(): Boolean =
        recurrenceRule!!.freq.let { freq ->
            freq !is RecurrenceRuleFreq.Weekly ||
                    freq.weekdays.isNotEmpty()
        }

    private fun CalendarEventSpec.getTimeInterval() = ClosedTimeInterval(start, end)

    /**
     * The non-null assertion requires the interval to have an end, as the pieces from splitByDates
     * are expected to have.
     */
    private fun CalendarEventSpec.withDifferentTime(timeInterval: TimeInterval) = CalendarEventSpec(
        timeInterval.start, timeInterval.endInclusive!!, recurrenceRule, allDay, timezone
    )

    /**
     * Each piece keeps the event's recurrence rule, all-day flag and timezone and changes only
     * start and end.
     */
    private fun CalendarEventSpec.splitByDates(): List<CalendarEventSpec> =
        getTimeInterval().splitByDates(timezone).map { withDifferentTime(it) }
}

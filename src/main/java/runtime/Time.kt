/*
 * Converts Int and Long counts into Joda-Time Durations by chaining each unit down to
 * milliseconds, and also times code blocks and formats durations.
 */
package runtime

import org.joda.time.Duration
import org.joda.time.format.PeriodFormat

fun measureTimeMs(block: () -> Unit): Double {
    val start = System.currentTimeMillis()
    block()
    val end = System.currentTimeMillis()
    return (end - start).toDouble()
}

val Int.millis: Duration
    get() = toLong().millis

val Long.millis: Duration
    get() = Duration.millis(this)

val Long.seconds: Duration
    get() = (this * 1000).millis

val Int.seconds: Duration
    get() = toLong().seconds

val Long.minutes: Duration
    get() = (this * 60).seconds

val Int.minutes: Duration
    get() = toLong().minutes

val Int.minute: Duration
    get() = toLong().minutes

/**
 * hour and hours do the same thing: 2.hour becomes 120 minutes, then 7,200 seconds, then 7,200,000
 * ms.
 */
val Int.hour: Duration
    get() = (this * 60).minutes

val Int.hours: Duration
    get() = (this * 60).minutes

fun Duration.formatted() = PeriodFormat.getDefault().print(toPeriod())

/*
 * Turns a millisecond count into short duration text in three styles. Each formatter first splits
 * the total with DurationParameters.fromMillis into hours, minutes, seconds and leftover millis.
 * It then prints only the largest nonzero unit, or every nonzero unit joined by colons, or a
 * clock-like form with zero-padded minutes and seconds.
 */
package runtime.date

object DurationFormatters {

    private data class DurationParameters(
        val hours: Long,
        val minutes: Long,
        val seconds: Long,
        val millis: Long,
    ) {
        companion object {
            /**
             * Takes off whole hours, then minutes, then seconds, and each remainder feeds the next
             * step; for example, 3725004 gives 1h, 2m, 5s and 4 millis.
             */
            fun fromMillis(totalMillis: Long): DurationParameters {
                var partOfTime: Long = totalMillis
                val hours = partOfTime / 3600000
                partOfTime -= (hours * 3600000)
                val minutes = partOfTime / 60000
                partOfTime -= (minutes * 60000)
                val seconds = partOfTime / 1000
                partOfTime -= (seconds * 1000)
                return DurationParameters(
                    hours = hours,
                    minutes = minutes,
                    seconds = seconds,
                    millis = partOfTime
                )
            }
        }
    }

    /**
     * Prints only the largest nonzero unit, so 3725004 becomes "1h"; millis appear only when the
     * total is under a second.
     */
    fun dominantRepresentation(totalMillis: Long): String {
        val parameters = DurationParameters.fromMillis(totalMillis = totalMillis)
        return when {
            parameters.hours > 0L -> "${parameters.hours}h"
            parameters.minutes > 0L -> "${parameters.minutes}m"
            parameters.seconds > 0L -> "${parameters.seconds}s"
            else -> "${parameters.millis}ms"
        }
    }

    /**
     * Zero units are dropped even in the middle, so 3605000 gives "1h:5s"; millis show only when
     * there is no larger unit.
     */
    fun shortRepresentation(totalMillis: Long): String {
        val parameters = DurationParameters.fromMillis(totalMillis = totalMillis)
        return buildList {
            if (parameters.hours > 0L) {
                add("${parameters.hours}h")
            }
            if (parameters.minutes > 0) {
                add("${parameters.minutes}m")
            }
            if (parameters.seconds > 0) {
                add("${parameters.seconds}s")
            }
        }
            .joinToString(separator = ":")
            .ifEmpty {
                "${parameters.millis}ms"
            }
    }

    /**
     * Millis are never printed: 3605000 gives "1h:00m:05s", 5000 gives "05s", and anything under a
     * second falls back to "0s".
     */
    fun fullRepresentation(totalMillis: Long): String {
        val parameters = DurationParameters.fromMillis(totalMillis = totalMillis)
        return buildList {
            if (parameters.hours > 0L) {
                add("${parameters.hours}h")
            }

            // Zero-pads single digits; leading zero units are skipped
            val prepareZeros: (Long, String)-> String? = { value, postfix ->
                when {
                    value >= 10 -> "${value}$postfix"
                    // isNotEmpty checks the list being built, so a zero unit is kept as "00" only
                    // after a larger unit has been added.
                    value > 0 || isNotEmpty() -> "0$value$postfix"
                    else -> null
                }
            }
            prepareZeros(parameters.minutes, "m")
                ?.let(::add)
            prepareZeros(parameters.seconds, "s")
                ?.let(::add)
        }
            .joinToString(separator = ":")
            .ifEmpty { "0s" }
    }
}

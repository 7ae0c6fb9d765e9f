/*
 * Converts a LocalDate to a java.util.Date at the start of that day.
 */
@file:JvmName("DatesKt")

package runtime.utils

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

fun LocalDate.date() = Date.from(this.atStartOfDay(ZoneId.of("")).toInstant())

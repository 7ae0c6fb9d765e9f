/*
 * Formatting helpers that turn system statuses, custom statuses and durations into display
 * strings, plus the two bell icons. UserStatusBadge.vm wraps a badge into UserStatusVm only when
 * at least one part is set, and toStatusBadge chains through it. End times go through
 * formatTillDateTime, which shows a clock time for today, "tomorrow" for tomorrow, or a date
 * otherwise.
 */
@file:JvmName("UserStatusVmKt")

package circlet.app

import circlet.client.api.UserCustomStatus
import circlet.client.api.UserStatusBadge
import circlet.client.api.UserStatusData
import circlet.client.api.UserStatusDuration
import circlet.client.api.UserStatusIcon
import circlet.gotoEverything.StatusBadge
import circlet.platform.api.JodaDateTime
import circlet.platform.api.format
import circlet.platform.api.formatDate
import circlet.platform.api.aDateTimeUnsafe
import circlet.platform.api.isToday
import circlet.platform.api.isTomorrow
import circlet.platform.api.millis
import circlet.platform.api.toDate
import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon
import runtime.date.DateFormat
import runtime.date.formatTimeSpan

fun defaultCustomStatusName(available: Boolean): String = if (available) "Available" else "Unavailable"

val bellCrossedSmallIcon = UserStatusIcon.Icon(CircletFontIconTypeface.BELL_CROSSED_SMALL.name)

val bellSmallIcon = UserStatusIcon.Icon(CircletFontIconTypeface.BELL_SMALL.name)

fun defaultCustomIcon(): UserStatusIcon.Icon = bellCrossedSmallIcon

/**
 * A custom status without its own name shows "Available" or "Unavailable" according to its flag.
 */
val UserCustomStatus.name get() = customName ?: defaultCustomStatusName(available)

val UserCustomStatus.description get() = "$name ${formattedDuration}"

val UserCustomStatus.formattedDuration: String get() = "until ${formatTillDateTime(till)}"

/**
 * Icon names the typeface does not know map to NO_ICON_SMALL.
 */
fun UserStatusIcon.Icon.fontIcon(): FontIcon = CircletFontIconTypeface.icon(name) ?: CircletFontIconTypeface.NO_ICON_SMALL

/**
 * Both kinds show a span from since to till when since is set, and fall back to "until …" when
 * since is null or formatTimeSpan returns null; Days formats till as a date, Time goes through
 * formatTillDateTime.
 */
fun UserStatusDuration.format(): String? {
    return when (this) {
        is UserStatusDuration.Days -> {
            // since is copied to a local so the null check can smart-cast it.
            val since1 = since
            if (since1 == null) {
                "until ${till.formatDate()}"
            }
            else {
                formatTimeSpan(
                    since1.aDateTimeUnsafe.millis,
                    till.aDateTimeUnsafe.millis
                ) ?: "until ${till.formatDate()}"
            }
        }
        is UserStatusDuration.Time -> {
            val since1 = since
            if (since1 == null) {
                "until ${formatTillDateTime(till)}"
            }
            else {
                formatTimeSpan(
                    since1.millis,
                    till.millis
                ) ?: "until ${formatTillDateTime(till)}"
            }
        }
    }
}

/**
 * First line of a multi-line name: "A\nB" gives "A" here and "A. B" from fullName.
 */
val UserStatusData.shortName get() = name?.split("\n")?.firstOrNull()

val UserStatusData.fullName get() = name?.replace("\n", ". ")

/**
 * Duration comes first, then the full name, comma separated, and null parts are skipped.
 */
val UserStatusData.description get() = listOfNotNull(formattedDuration, fullName).joinToString(", ")

val UserStatusData.formattedDuration get() = duration?.format()

fun UserStatusBadge.vm(): UserStatusVm? =
    if (system != null || custom != null) UserStatusVm(system, custom) else null

fun UserStatusBadge.toStatusBadge(): StatusBadge? = vm()?.toStatusBadge()

fun formatTillDateTime(datetime: JodaDateTime): String {
    val date = datetime.toDate()
    return when {
        date.isToday() -> {
            datetime.format(DateFormat.HOURS_AND_MINUTES)
        }
        date.isTomorrow() -> {
            "tomorrow"
        }
        else -> {
            date.formatDate()
        }
    }
}

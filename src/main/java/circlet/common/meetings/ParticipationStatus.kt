/*
 * Helpers on EventParticipationStatus that default a missing answer, group yes-or-maybe answers,
 * and give display text.
 */
package circlet.common.meetings

/**
 * A missing status is read as still awaiting a reply, so callers never get null.
 */
fun EventParticipationStatus?.orDefault(): EventParticipationStatus =
    this ?: EventParticipationStatus.WAITING_FOR_RESPONSE

val EventParticipationStatus.isGoingOrUnsure: Boolean get() =
    this == EventParticipationStatus.GOING || this == EventParticipationStatus.NOT_SURE

fun EventParticipationStatus.description(): String =
    when (this) {
        EventParticipationStatus.GOING -> "Will attend"
        EventParticipationStatus.NOT_GOING -> "Won't attend"
        EventParticipationStatus.NOT_SURE -> "Not sure"
        EventParticipationStatus.WAITING_FOR_RESPONSE -> "Awaiting"
    }

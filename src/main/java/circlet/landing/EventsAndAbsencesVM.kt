/*
 * Builds the reactive state for one day of a member profile view: the selected date is today
 * shifted by the active page, and each list property is recomputed for that date. Meetings,
 * starred birthdays and the external calendar warning are only loaded when the profile is the
 * current user, while holidays and absences need a profile ref. Absences come from one absence
 * history and are filtered by the date, and the last two properties merge all four lists into an
 * emptiness flag and a count.
 */
package circlet.landing

import circlet.absences.ProfileAbsenceHistoryVM
import circlet.client.api.AbsenceRecord
import circlet.client.api.BirthdayEvent
import circlet.client.api.ConnectionStateWarning
import circlet.client.api.ExternalCalendarStateArena
import circlet.client.api.ExternalCalendarStateRecord
import circlet.client.api.MeetingRecord
import circlet.client.api.PublicHolidayRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.calendarService
import circlet.client.api.impl.publicHolidays
import circlet.platform.api.Ref
import circlet.platform.api.today
import circlet.platform.api.isAfter
import circlet.platform.api.isBefore
import circlet.platform.api.plusDays
import circlet.platform.client.KCircletClient
import circlet.platform.client.propertyFetch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.cellProperty
import runtime.reactive.getLive
import runtime.reactive.getOrNull
import runtime.reactive.load

class EventsAndAbsencesVM(
    override val lifetime: Lifetime,
    private val activePage: MutableProperty<Int>,
    private val profileRef: Ref<TD_MemberProfile>?,
    private val client: KCircletClient,
    private val me: TD_MemberProfile
) : Lifetimed {
    private val isMe: Boolean = (profileRef?.id == me.id)
    private val calendarStateRecord = if (isMe) load {
        Ref<ExternalCalendarStateRecord>("", ExternalCalendarStateArena.arenaID(me.id), client.arena).propertyFetch()
    } else null

    val date = cellProperty(this@EventsAndAbsencesVM) {
        // Page 0 is today, 2 is the day after tomorrow, and negative pages go back in time.
        today.plusDays(getLive(activePage))
    }

    /**
     * Holds null until the call returns; other profiles get an empty array instead.
     */
    val calendarEvents = cellProperty<Array<Ref<MeetingRecord>>?>(this@EventsAndAbsencesVM, null) {
        if (isMe) {
            client.api.calendarService().calendarEvents(getLive(date), getLive(date))
        } else {
            emptyArray()
        }
    }

    val allHolidays = cellProperty<Array<Ref<PublicHolidayRecord>>?>(this@EventsAndAbsencesVM, null) {
        // Stays null when there is no profile ref, which isEmpty and size treat as empty.
        profileRef?.id?.let {
            client.api.publicHolidays().profileHolidaysRefs(getLive(date), getLive(date), it, false)
        }
    }

    val externalCalendarStateWarning = cellProperty<ConnectionStateWarning?>(this@EventsAndAbsencesVM, null) {
        // Two reads in a chain, first the fetch result and then the record; a null at either step,
        // or a profile that isn't the current user, gives no warning.
        calendarStateRecord?.let { getLive(it) }?.getOrNull()?.let { record ->
            getLive(record)?.warning
        }
    }

    val birthdays = cellProperty<Array<BirthdayEvent>?>(this@EventsAndAbsencesVM, null) {
        if (isMe) {
            client.api.calendarService().starredBirthdayEvents(getLive(date), getLive(date))
        } else {
            emptyArray()
        }
    }

    private val absenceHistory = profileRef?.let {
        ProfileAbsenceHistoryVM(lifetime, client, it).absences
    }

    val absences: Property<List<AbsenceRecord>?> = cellProperty<List<AbsenceRecord>?>(this@EventsAndAbsencesVM, null) {
        // Keeps absences covering the date inclusively, since <= date <= till; one from Monday
        // till Wednesday matches Monday, Tuesday and Wednesday.
        absenceHistory?.let { getLive(it) }
            ?.filter { it.till == getLive(date) || it.till.isAfter(getLive(date)) }
            ?.filter { it.since.isBefore(getLive(date)) || it.since == getLive(date) }
    }

    // Absences starting within the following week, only shown when today is selected
    val upcomingAbsences = cellProperty<List<AbsenceRecord>?>(this@EventsAndAbsencesVM, null) {
        if (getLive(date) == today) {
            absenceHistory?.let { getLive(it) }
                ?.filter { it.since.isAfter(getLive(date)) }
                ?.filter { it.since.isBefore(getLive(date).plusDays(8)) }
        } else {
            null
        }
    }

    val isEmpty: Property<Boolean> = cellProperty(this@EventsAndAbsencesVM, true) {
        // Null lists count as empty; upcomingAbsences is not part of this check.
        val allAbsences = getLive(absences) ?: emptyList()
        val allPublicHolidays = getLive(allHolidays) ?: emptyArray()
        val allSharedBirthdays = getLive(birthdays) ?: emptyArray()
        val allExternalEvents = getLive(calendarEvents) ?: emptyArray()
        (allAbsences + allPublicHolidays + allSharedBirthdays + allExternalEvents).isEmpty()
    }

    /**
     * Same merge as isEmpty, but returns the total number of items.
     */
    val size: Property<Int> = cellProperty(this@EventsAndAbsencesVM, 0) {
        val allAbsences = getLive(absences) ?: emptyList()
        val allPublicHolidays = getLive(allHolidays) ?: emptyArray()
        val allSharedBirthdays = getLive(birthdays) ?: emptyArray()
        val allExternalEvents = getLive(calendarEvents) ?: emptyArray()
        (allAbsences + allPublicHolidays + allSharedBirthdays + allExternalEvents).size
    }
}

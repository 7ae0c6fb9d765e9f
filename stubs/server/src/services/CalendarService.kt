package circlet.stubs.server

import circlet.client.api.BirthdayEvent
import circlet.client.api.CalendarService
import circlet.client.api.MeetingArena
import circlet.client.api.MeetingRecord
import circlet.client.api.ProfileMembershipArena
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.ProfileSensitiveDataArena
import circlet.client.api.ProfileSensitiveDataRecord
import circlet.client.api.TD_MemberWithTeam
import circlet.platform.api.JodaDate
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.toDate

/** The member's meetings of the data file, and the birthdays of the members they starred. */
class Calendar(private val store: Store, private val memberId: String) : CalendarService by notServed() {
    /** The member's meetings that take place on a day of the period. */
    override suspend fun calendarEvents(dateFrom: JodaDate, dateTo: JodaDate): Array<Ref<MeetingRecord>> =
        store.records(MeetingArena.prefix).map { it as MeetingRecord }
            .filter { meeting -> !meeting.archived && meeting.participants.any { it.user.id == memberId } }
            .filter { day(it.finishes) >= dateFrom && day(it.starts) <= dateTo }
            .map { Ref<MeetingRecord>(it.id, it.arenaId) }.toTypedArray()

    /** The starred members whose birthday falls in the period, with their teams. */
    override suspend fun starredBirthdayEvents(dateFrom: JodaDate, dateTo: JodaDate): Array<BirthdayEvent> =
        Stars(store).starredMembers().mapNotNull { member ->
            val birthday = (store.get(ProfileSensitiveDataArena.prefix, member.id) as ProfileSensitiveDataRecord?)?.birthday
            if (birthday == null || (dateFrom.date.year..dateTo.date.year).none { birthday.date.withYear(it).aDate in dateFrom..dateTo }) null
            else BirthdayEvent(TD_MemberWithTeam(member, teams(member.id)), birthday)
        }.toTypedArray()

    private fun teams(profileId: String) = (store.get(ProfileMembershipArena.prefix, profileId) as ProfileMembershipRecord?)
        ?.memberships.orEmpty().filter { !it.archived }.map { it.team }.distinct().toTypedArray()

    private fun day(time: KDateTime): JodaDate = aDateTime(time.value).toDate()
}

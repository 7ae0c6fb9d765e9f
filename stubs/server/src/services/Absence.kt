package circlet.stubs.server

import circlet.client.api.Absence
import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceReasonsArena
import circlet.client.api.AbsenceRecord
import circlet.client.api.AbsencesArena
import circlet.client.api.LocationArena
import circlet.client.api.PeopleArena
import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.Ref

/** Absences the members create, with the reasons of the data file. */
class Absences(private val store: Store) : Absence by notServed() {
    override suspend fun absenceReasons(withArchived: Boolean): List<Ref<AbsenceReasonRecord>> =
        store.records(AbsenceReasonsArena.prefix).filter { withArchived || !it.archived }.map { Ref(it.id, it.arenaId) }

    override suspend fun createAbsence(
        member: String, reason: String, description: String, location: KOption<String>, since: JodaDate, till: JodaDate,
        available: Boolean, icon: String, customFieldValues: List<CustomFieldInputValue>?
    ): Ref<AbsenceRecord> {
        val absence = AbsenceRecord(store.newId(), false, Ref(member, PeopleArena.prefix), icon, Ref(reason, AbsenceReasonsArena.prefix),
            description, since, till, location.value?.let { Ref(it, LocationArena.prefix) }, available, null, null)
        store.put(absence)
        return Ref(absence.id, absence.arenaId)
    }

    /** Changes the fields given; the others stay as they are. */
    override suspend fun updateAbsence(
        id: String, member: String?, reason: String?, description: String?, location: KOption<String>, since: JodaDate?, till: JodaDate?,
        available: Boolean, icon: String?, customFieldValues: List<CustomFieldInputValue>?
    ): Ref<AbsenceRecord> {
        val a = store.get(AbsencesArena.prefix, id) as AbsenceRecord
        store.put(AbsenceRecord(a.id, a.archived, member?.let { Ref(it, PeopleArena.prefix) } ?: a.member, icon ?: a.icon,
            reason?.let { Ref(it, AbsenceReasonsArena.prefix) } ?: a.reason, description ?: a.description, since ?: a.since, till ?: a.till,
            if (location.hasValue) location.value?.let { Ref(it, LocationArena.prefix) } else a.location, available, a.approval, a.customFields))
        return Ref(id, a.arenaId)
    }

    /** Archives the absence (restores it for delete = false). */
    override suspend fun deleteAbsence(id: String, delete: Boolean) {
        val a = store.get(AbsencesArena.prefix, id) as AbsenceRecord
        store.put(AbsenceRecord(a.id, delete, a.member, a.icon, a.reason, a.description, a.since, a.till, a.location, a.available, a.approval, a.customFields))
    }

    /** The member's absences; archived ones are left out. */
    override suspend fun memberAbsences(member: String): List<Ref<AbsenceRecord>> =
        store.records(AbsencesArena.prefix).filter { !it.archived && (it as AbsenceRecord).member.id == member }.map { Ref(it.id, it.arenaId) }
}

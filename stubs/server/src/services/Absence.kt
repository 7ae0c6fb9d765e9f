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

    override suspend fun memberAbsences(member: String): List<Ref<AbsenceRecord>> =
        store.records(AbsencesArena.prefix).filter { (it as AbsenceRecord).member.id == member }.map { Ref(it.id, it.arenaId) }
}

package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Absences of a profile, stored in the absences arena. It is never archived and its temporary id
 * is fixed at null.
 */
@ApiSerializable
class ProfileAbsencesRecord(
    override val id: String,
    val absences: List<Ref<AbsenceRecord>>,
    override val arenaId: String = ProfileAbsencesArena.prefix
) : ExtRecord<TD_MemberProfile> {
    /**
     * Computed, so no constructor argument can mark these records archived.
     */
    override val archived: Boolean
        get() = false
    /**
     * Fixed null for every instance; nothing can set it.
     */
    override val temporaryId: String? = null
}

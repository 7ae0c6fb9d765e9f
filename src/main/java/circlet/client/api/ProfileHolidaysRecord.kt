package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * Public holidays of a profile, stored in the holidays arena. It is never archived and its
 * temporary id is fixed at null.
 */
@ApiSerializable
class ProfileHolidaysRecord(
    override val id: String,
    val holidays: List<PublicHoliday>,
    override val arenaId: String = ProfileHolidaysArena.prefix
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

package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * Contacts of a profile, stored in the contacts arena. It is never archived and its temporary id
 * is fixed at null.
 */
@ApiSerializable
class ProfileContactsRecord(
    override val id: String,
    val emails: Array<TD_ProfileEmail>,
    val phones: Array<String>,
    val messengers: Array<String>,
    val links: Array<String>,
    override val arenaId: String = ProfileContactsArena.prefix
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

/*
 * Holds references to a member profile's managers as an extension record that defaults its arena
 * id to the managers arena's prefix.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileManagersRecord(
    override val id: String,
    val managers: List<Ref<TD_MemberProfile>>,
    override val arenaId: String = ProfileManagersArena.prefix
) : ExtRecord<TD_MemberProfile> {
    /**
     * Computed getter, so the record is never archived.
     */
    override val archived: Boolean
        get() = false
    override var temporaryId: String? = null
        private set
}

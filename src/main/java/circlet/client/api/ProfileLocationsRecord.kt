/*
 * Holds a member profile's list of locations as an extension record that defaults its arena id to
 * the location arena's prefix.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileLocationsRecord(
    override val id: String,
    val locations: List<TD_MemberLocation>,
    override val arenaId: String = ProfileLocationArena.prefix
) : ExtRecord<TD_MemberProfile> {
    /**
     * Computed getter, so the record can never be archived.
     */
    override val archived: Boolean
        get() = false
    override var temporaryId: String? = null
        private set
}

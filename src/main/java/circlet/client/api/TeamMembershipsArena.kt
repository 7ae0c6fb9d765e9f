/*
 * Describes a single-record extension arena that holds TeamMembershipsRecord values and sits under
 * TeamArena as its parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object TeamMembershipsArena : ExtArena {
    override val type: KClass<TeamMembershipsRecord>
        get() = TeamMembershipsRecord::class

    /**
     * This prefix is also the default arenaId of TeamMembershipsRecord.
     */
    override val prefix: String
        get() = "team-memberships"

    override val single: Boolean
        get() = true

    override val parent: Arena
        get() = TeamArena
}

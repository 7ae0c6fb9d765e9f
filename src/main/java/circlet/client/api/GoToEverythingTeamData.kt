/*
 * Holds a team match: an integer match value, a team reference and a starred flag.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * membersCount defaults to null when it is left out.
 */
@ApiSerializable
data class GoToEverythingTeamData(
    public val match: Int,
    public val team: Ref<TD_Team>,
    public val starred: Boolean,
    public val membersCount: Int? = null
)

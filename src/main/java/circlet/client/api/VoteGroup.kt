/*
 * Holds vote data for one variant name: a count, the meVote flag, lastUsers refs and an optional
 * owner.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * The defaults give an empty group with zero count, no users and no owner.
 */
@ApiSerializable
data class VoteGroup(
    val variantName: String,
    val count: Int = 0,
    val meVote: Boolean = false,
    val lastUsers: List<Ref<TD_MemberProfile>> = emptyList(),
    val owner: Ref<TD_MemberProfile>? = null
)

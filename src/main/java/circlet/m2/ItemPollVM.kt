/*
 * Holds one poll as seen by the viewer me; every derived flag is recomputed on each read against
 * the current time.
 */
package circlet.m2

import circlet.client.api.TD_MemberProfile
import circlet.client.api.VoteGroup
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.isAfter
import circlet.platform.api.isBefore
import circlet.platform.api.now

data class ItemPollVM(
    val me: Ref<TD_MemberProfile>,
    val id: String,
    val owner: Ref<TD_MemberProfile>?,
    val question: String,
    val meVote: Boolean,
    val countPeople: Int,
    val anonymous: Boolean,
    val closed: Boolean,
    val extendable: Boolean,
    val multiChoice: Boolean,
    @Deprecated("Never use it, use expiration date") val ended: Boolean,
    val expirationTime: KDateTime?,
    val votes: List<VoteGroup>
) {
    val expired: Boolean get() = expirationTime?.isBefore(now) ?: false

    val countVotes: Int get() = votes.sumBy { it.count }

    /**
     * Voting is allowed when the viewer has not voted or the poll is multi-choice, and the
     * expiration is absent or still in the future.
     */
    val canVoteMore: Boolean get() = (!meVote || multiChoice) && (expirationTime == null || expirationTime.isAfter(now))

    val meOwner: Boolean get() = owner == me

    /**
     * Also needs every vote group to be owned by someone other than the viewer.
     */
    val canBeExtendedByMe: Boolean
        get() = extendable && votes.none { it.owner == me } && canVoteMore
}

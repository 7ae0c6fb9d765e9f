/*
 * Holds one poll as an ARecord: owner, question, option flags, optional expirationTime and its
 * VoteGroup list, plus the meVote flag and countPeople count.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class PollRecord(
    override val arenaId: String,
    override val id: String,
    val owner: Ref<TD_MemberProfile>,
    val question: String,
    val meVote: Boolean,
    val countPeople: Int,
    val anonymous: Boolean,
    val closed: Boolean,
    val extendable: Boolean,
    val multiChoice: Boolean,
    @Deprecated("Cannot show if poll is ended")
    val ended: Boolean,
    val expirationTime: KDateTime?,
    val votes: List<VoteGroup>,
    override val temporaryId: String? = null
) : ARecord {
    /**
     * archived is declared in the body rather than the constructor, so copy, equals and toString
     * ignore it, and its private setter limits changes to PollRecord itself.
     */
    override var archived: Boolean = false
        private set
}

/*
 * Declares suspending poll operations, each taking a poll id string: adding, removing or switching
 * a vote by Int variant, clearing all votes, creating and updating polls, adding a variant,
 * listing members for a variant and producing CSV text.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

interface Polls {
    suspend fun addVote(pollId: String, variant: Int)
    suspend fun deleteVote(pollId: String, variant: Int)
    suspend fun switch(pollId: String, variant: Int)
    suspend fun deleteAllVotes(pollId: String)

    /**
     * channelId and expirationTime default to null and every flag to false, so only question and
     * variants must be passed.
     */
    suspend fun createPoll(
        channelId: String? = null,
        question: String,
        variants: List<String>,
        anonymous: Boolean = false,
        closed: Boolean = false,
        extendable: Boolean = false,
        multiChoice: Boolean = false,
        expirationTime: KDateTime? = null
    ) : String

    /**
     * Each setting defaults to null and newVariants to an empty list, so callers can name only the
     * arguments they give.
     */
    suspend fun updatePoll(
        pollId: String,
        question: String? = null,
        newVariants: List<String> = emptyList(),
        anonymous: Boolean? = null,
        closed: Boolean? = null,
        multiChoice: Boolean? = null,
        extendable: Boolean? = null,
        expirable: Boolean? = null,
        expirationTime: KDateTime? = null
    )

    suspend fun newVariant(pollId: String, name: String)

    suspend fun getAllInfo(pollId: String, variant: Int): List<Ref<TD_MemberProfile>>

    suspend fun getCSV(pollId: String): String
}

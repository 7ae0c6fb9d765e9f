package circlet.stubs.server

import circlet.client.api.PeopleArena
import circlet.client.api.PollArena
import circlet.client.api.PollRecord
import circlet.client.api.Polls
import circlet.client.api.TD_MemberProfile
import circlet.client.api.VoteGroup
import circlet.platform.api.Ref

/**
 * The polls of the data file: who voted for a variant is kept in the store's votes ("poll
 * id/variant"); a vote puts the poll record again with the variant's count, whether the member
 * voted, and its last voters (the member last, or left out).
 */
class PollVotes(private val store: Store, private val memberId: String) : Polls by notServed() {
    override suspend fun switch(pollId: String, variant: Int) = vote(pollId, variant, memberId !in voters(pollId, variant))

    override suspend fun addVote(pollId: String, variant: Int) = vote(pollId, variant, true)

    override suspend fun deleteVote(pollId: String, variant: Int) = vote(pollId, variant, false)

    override suspend fun deleteAllVotes(pollId: String) = poll(pollId).votes.indices.forEach { vote(pollId, it, false) }

    override suspend fun newVariant(pollId: String, name: String) {
        val poll = poll(pollId)
        store.put(poll.copy(votes = poll.votes + VoteGroup(name, owner = Ref(memberId, PeopleArena.prefix))))
    }

    override suspend fun getAllInfo(pollId: String, variant: Int): List<Ref<TD_MemberProfile>> =
        voters(pollId, variant).map { Ref(it, PeopleArena.prefix) }

    /** A line for each variant: its name, its count and, unless the poll is anonymous, its voters' usernames. */
    override suspend fun getCSV(pollId: String): String {
        val poll = poll(pollId)
        return poll.votes.withIndex().joinToString("\n") { (variant, group) ->
            val voters = if (poll.anonymous) emptyList() else voters(pollId, variant).map { (store.get(PeopleArena.prefix, it) as TD_MemberProfile).username }
            (listOf(group.variantName, group.count.toString()) + voters).joinToString(",")
        }
    }

    private fun vote(pollId: String, variant: Int, voted: Boolean) {
        val voters = voters(pollId, variant) - memberId + listOfNotNull(memberId.takeIf { voted })
        store.votes["$pollId/$variant"] = voters
        val poll = poll(pollId)
        val group = poll.votes[variant]
        val lastUsers = group.lastUsers.filter { it.id != memberId } + listOfNotNull(Ref<TD_MemberProfile>(memberId, PeopleArena.prefix).takeIf { voted })
        val votes = poll.votes.toMutableList().also { it[variant] = group.copy(count = voters.size, meVote = voted, lastUsers = lastUsers) }
        val people = votes.indices.flatMap { voters(pollId, it) }.distinct()
        store.put(poll.copy(meVote = memberId in people, countPeople = people.size, votes = votes))
    }

    private fun voters(pollId: String, variant: Int): List<String> = store.votes["$pollId/$variant"].orEmpty()

    private fun poll(pollId: String) = store.get(PollArena.prefix, pollId) as PollRecord
}

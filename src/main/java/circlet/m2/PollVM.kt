/*
 * A view model for one poll, which reads the current PollRecord live from its property on every
 * access. Each voting action snapshots the record and applies an edited copy to the arena found by
 * the record's arenaId as an optimistic update. Only after that does it send the matching polls
 * API call. The UI calls toClick, which launches on Ui and picks vote or unVote from my current
 * vote on that variant.
 */
package circlet.m2

import circlet.client.api.PollRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.VoteGroup
import circlet.client.api.impl.polls
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.reactive.live
import runtime.Ui

class PollVM(override val lifetime: Lifetime, val client: KCircletClient, val property : Property<PollRecord>, val me : Ref<TD_MemberProfile>) : Lifetimed{
    private val id : String get() = property.live.id
    private val arenaId get() = record.arenaId
    val record : PollRecord get() = property.live
    /**
     * A new ItemPollVM is built on every get, so vote, unVote and unVoteAll copy it into a local
     * to work from one snapshot.
     */
    val itemPoll : ItemPollVM get() = item(record, me)

    suspend fun newVariant(name: String) {
        val arena = client.arena.lookupArena(arenaId)
        val oldRecord = record
        val newVoteGroup = VoteGroup(name, owner = me)
        arena.applyOptimisticUpdate(oldRecord.copy(votes = oldRecord.votes + newVoteGroup))

        client.api.polls().newVariant(id, name)
    }

    fun toClick(variant: Int) {
        launch(Ui) {
            // The variant must be a valid index into votes.
            if (itemPoll.votes[variant].meVote)
                unVote(variant)
            else
                vote(variant)
        }
    }

    private fun item(record: PollRecord, me: Ref<TD_MemberProfile>): ItemPollVM = ItemPollVM(
        me, record.id, record.owner, record.question, record.meVote, record.countPeople, record.anonymous,
        record.closed, record.extendable, record.multiChoice, record.ended, record.expirationTime, record.votes
    )

    private fun getMeVotesCounter(itemPoll : ItemPollVM): Int {
        // Counts the variants carrying my vote; for example, my votes on variants 0 and 2 give 2.
        return itemPoll.votes.sumBy { if (it.meVote) 1 else 0 }
    }

    private suspend fun vote(variant: Int) {
        val itemPoll = itemPoll
        if (!itemPoll.canVoteMore)
            return

        val arena = client.arena.lookupArena(arenaId)
        val oldRecord = record
        val oldVote = oldRecord.votes[variant]

        if (oldVote.meVote) // already voted for this variant
            return

        val newVote = oldVote.copy(count = oldVote.count + 1, meVote = true)
        val newCount = itemPoll.countPeople + if (itemPoll.meVote) 0 else 1
        val lastVote = oldRecord.votes.mapIndexed { index, record ->
            if (index == variant) newVote else record
        }
        arena.applyOptimisticUpdate(oldRecord.copy(meVote = true, countPeople = newCount, votes = lastVote))

        // The same switch call is sent for both vote and unVote.
        client.api.polls().switch(itemPoll.id, variant)
    }

    suspend fun unVoteAll() {
        val itemPoll = itemPoll
        // With no vote of mine, or an expired poll, there is nothing to undo.
        if (!itemPoll.meVote || itemPoll.expired)
            return

        val arena = client.arena.lookupArena(arenaId)
        val oldRecord = record
        val lastVote = itemPoll.votes.map {
            if (it.meVote) it.copy(count = it.count - 1, meVote = false) else it
        }
        // countPeople drops by exactly one, however many variants held my vote.
        arena.applyOptimisticUpdate(oldRecord.copy(meVote = false, countPeople = oldRecord.countPeople - 1, votes = lastVote))

        client.api.polls().deleteAllVotes(itemPoll.id)
    }

    private suspend fun unVote(variant: Int) {
        val itemPoll = itemPoll
        if (itemPoll.expired)
            return

        val arena = client.arena.lookupArena(arenaId)
        val oldRecord = record
        val oldVote = oldRecord.votes[variant]


        // This tells whether another of my votes remains. With votes on 0 and 2, unvoting 2 leaves
        // countPeople unchanged and keeps meVote true.
        val meVoteMoreThenOne = getMeVotesCounter(itemPoll) > 1
        // Removes me by equality, whereas userList matches by id.
        val newUserList = oldVote.lastUsers.filter{ it != itemPoll.me }
        val newVote = oldVote.copy(count = oldVote.count - 1, meVote = false, lastUsers = newUserList)
        val newCount = itemPoll.countPeople - if (meVoteMoreThenOne) 0 else 1
        val lastVote = oldRecord.votes.mapIndexed { index, record ->
            if (index == variant) newVote else record
        }
        arena.applyOptimisticUpdate(oldRecord.copy(meVote = meVoteMoreThenOne, countPeople = newCount, votes = lastVote))

        client.api.polls().switch(itemPoll.id, variant)
    }

    suspend fun getCSV(): String {
        // The CSV text comes from the server for this poll id.
        return client.api.polls().getCSV(id)
    }

    /**
     * When the cached lastUsers is shorter than count, the full list is fetched. Either way, me is
     * filtered out by id and, when the group holds my vote, appended once, so it then ends the list.
     */
    suspend fun userList(group: VoteGroup, variant: Int): List<Ref<TD_MemberProfile>> {
        return ((if (group.count > group.lastUsers.size)
            client.api.polls().getAllInfo(id, variant)
        else
            group.lastUsers)
            .filter { it.id != me.id } + listOfNotNull(me.takeIf { group.meVote }))
    }
}

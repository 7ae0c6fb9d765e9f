package circlet.stubs.server

import circlet.client.api.AllReactionsToItemArena
import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.EmojiReactionArena
import circlet.client.api.EmojiReactionRecord
import circlet.client.api.PeopleArena
import circlet.client.api.ReactionsGroup
import circlet.client.api.ReactionsV2
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

/**
 * The emoji reactions to the items that have a reactions record in the group's arena: a reaction
 * puts the item's record of that emoji (its count, and whether the member reacted) and lists it in
 * the item's reactions record; who reacted is kept in the store's votes.
 */
class EmojiReactions(private val store: Store, private val memberId: String) : ReactionsV2 by notServed() {
    override suspend fun addReactionToItem(itemTid: String, emoji: String, group: ReactionsGroup) = react(itemTid, emoji, group, true)

    override suspend fun removeReactionFromItem(itemTid: String, emoji: String, group: ReactionsGroup) = react(itemTid, emoji, group, false)

    override suspend fun getReactedPrincipals(itemTid: String, emoji: String, group: ReactionsGroup): List<CPrincipal> =
        item(itemTid, group).reaction(emoji)?.let { store.votes[it.id] }.orEmpty().map { id ->
            CPrincipal((store.get(PeopleArena.prefix, id) as TD_MemberProfile).username, CUserPrincipalDetails(Ref(id, PeopleArena.prefix)))
        }

    private fun react(itemTid: String, emoji: String, group: ReactionsGroup, reacted: Boolean) {
        val item = item(itemTid, group)
        val reaction = item.reaction(emoji)
        val id = reaction?.id ?: store.newId()
        val reactors = store.votes[id].orEmpty() - memberId + listOfNotNull(memberId.takeIf { reacted })
        store.votes[id] = reactors
        val order = reaction?.order ?: item.emojiReactions.orEmpty().size.toLong()
        store.put(EmojiReactionRecord(id, EmojiReactionArena.arenaId(group.name), itemTid, emoji, reactors.size, reacted, order))
        if (reaction == null) store.put(item.copy(emojiReactions = item.emojiReactions.orEmpty() + Ref(id, EmojiReactionArena.arenaId(group.name))))
    }

    private fun item(itemTid: String, group: ReactionsGroup) = store.get(AllReactionsToItemArena.arenaId(group.name), itemTid) as AllReactionsToItemRecord

    /** The item's record of the emoji, null where nobody has reacted with it yet. */
    private fun AllReactionsToItemRecord.reaction(emoji: String): EmojiReactionRecord? =
        emojiReactions.orEmpty().map { store.get(it.arenaId, it.id) as EmojiReactionRecord }.firstOrNull { it.emoji == emoji }
}

/*
 * Keeps a list of emoji reactions on one item that merges the server's reactions record with the
 * user's pending local toggles. New record states arrive through assignVms, which replaces the
 * server list and clears the local adds and removals. toggleReaction records a local change,
 * recomputes the visible list at once, then calls the add or remove API. recalculateEmojiReactions
 * builds the sorted emojiReactions list and, once the reactor map has been loaded, reloads that
 * map too. Async work is launched on Ui within the given lifetime.
 */
package circlet.m2

import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.EmojiReactionRecord
import circlet.client.api.ReactionsGroup
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.emojis
import circlet.client.api.impl.reactionsV2
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.propertyFetch
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrNull
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.combineLatest
import runtime.reactive.mutableProperty
import runtime.reactive.view

class ReactionsVM(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val ref: Ref<AllReactionsToItemRecord>?,
    val group: ReactionsGroup,
    initialState: List<EmojiReactionVM> = emptyList(),
) : Lifetimed {

    /**
     * Emojis added locally that the server list does not yet show as the user's.
     */
    private var localReactions: Set<String> = emptySet()

    /**
     * Emojis the user removed locally while the server list still shows them as reacted.
     */
    private var localReactionsRemovals: Set<String> = emptySet()

    /**
     * Server list taken from the record already cached in the client, with zero-count entries
     * dropped; null when there is no ref or it does not resolve.
     */
    private var reactionsFromArenaVm: List<EmojiReactionVM>? = ref?.let { it.resolveOrNull() }?.emojiReactions?.mapNotNull { it.resolveOrNull() }?.let(::toEmojiVm)

    val emojiReactions: MutableProperty<List<EmojiReactionVM>> = mutableProperty(initialState)

    private var emojisToReactorsLoaded = false

    init {
        // Skipped when nothing is cached, so initialState is not replaced by an empty list.
        if (reactionsFromArenaVm != null) {
            recalculateEmojiReactions()
        }

        launch(lifetime, Ui) {
            // Follows the reactions record; each new state of it replaces the subscriptions of the one before.
            ref?.let { arenaRef ->
                arenaRef.propertyFetch().view(lifetime) { lt, record ->
                    assignVms(record, lt)
                }
            }
        }
    }

    // Reactor profiles are loaded on first access and refreshed on every recalculation afterwards
    val emojisToReactors: MutableProperty<Map<String, List<TD_MemberProfile>>> by lazy {
        mutableProperty<Map<String, List<TD_MemberProfile>>>(emptyMap()).also { property ->
            launch(lifetime, Ui) {
                property.value = associateEmojisToReactors()
            }
        }
    }

    private fun assignVms(record: AllReactionsToItemRecord, lifetime: Lifetime) {
        // Emits whenever any emoji record's property changes; a null emojiReactions list
        // subscribes to nothing.
        record.emojiReactions?.map { it.property() }?.combineLatest { toEmojiVm(it) }
            ?.forEach(lifetime) {
                reactionsFromArenaVm = it
                localReactions = emptySet()
                localReactionsRemovals = emptySet()
                recalculateEmojiReactions()
            }
    }

    private fun toVm(records: List<CertainReactionToItemRecord>): List<ItemReactionVM> = records.mapNotNull { rvm ->
        if (rvm.count <= 0) null else {
            val reaction = rvm.reaction.resolve()
            // A missing order becomes 0.
            ItemReactionVM(reaction, rvm.count, rvm.meReacted, rvm.order ?: 0L)
        }
    }

    private fun toEmojiVm(records: List<EmojiReactionRecord>): List<EmojiReactionVM> = records.mapNotNull { rvm ->
        if (rvm.count <= 0)
            null
        else
            EmojiReactionVM(rvm.emoji, rvm.count, rvm.meReacted, rvm.order)
    }

    private fun recalculateEmojiReactions() {

        val res = ArrayList<EmojiReactionVM>()

        reactionsFromArenaVm?.forEach {
            // For example, smile at count 2 without the user's reaction, added locally, shows as
            // count 3 and reacted.
            if (it.emoji in localReactions && !it.meReacted) {
                res.add(it.copy(count = it.count + 1, meReacted = true))
            } else if (it.emoji in localReactionsRemovals && it.meReacted) {
                // An entry whose only reaction was the user's disappears instead of showing count
                // 0.
                if (it.count > 1)
                    res.add(it.copy(count = it.count - 1, meReacted = false))
            } else {
                res.add(it)
            }
        }

        localReactions.forEach {
            // The == false check means no local-only entries are added while the server list is
            // null. A new entry takes the highest order in res so far, so the stable sort keeps it
            // after the entries with equal order.
            if (reactionsFromArenaVm?.any { rvm -> rvm.emoji == it } == false) {
                res.add(EmojiReactionVM(it, 1, true, res.maxByOrNull {  it.order }?.order ?: 0L ))
            }
        }

        if (emojisToReactorsLoaded) {
            launch(lifetime, Ui) {
                emojisToReactors.value = associateEmojisToReactors()
            }
        }

        res.sortBy { it.order }

        emojiReactions.value = res
    }

    private suspend fun associateEmojisToReactors(): Map<String, List<TD_MemberProfile>> {
        emojisToReactorsLoaded = true
        // Makes one getReactedPrincipals request per shown emoji; non-user principals and users
        // that do not resolve are dropped.
        return emojiReactions.value
            .associate { reaction ->
                reaction.emoji to reaction.emoji.getReactedPrincipals()
                    .mapNotNull { it.details as? CUserPrincipalDetails }
                    .mapNotNull { it.user?.resolve() }
            }
    }

    fun onError(emoji: String) {
        launch(lifetime, Ui) {
            val exists = client.api.emojis().exists(emoji)
            // A refresh is requested only when the emoji does not exist.
            if (!exists)
                refreshRecord()
        }
    }

    private suspend fun refreshRecord() {
        ref?.let { reactionsRef ->
            client.arena.lookupArena(reactionsRef.arenaId).scheduleServerUpdatesCheck()
        }
    }


    suspend fun toggleReaction(emoji: String) {
        // The first two branches undo a pending local change, and the third marks a server-side
        // own reaction for removal. For example, after adding smile, toggling it again only drops
        // it from localReactions and sends a remove.
        val remove = when {
            emoji in localReactions -> {
                localReactions = localReactions - emoji
                true
            }
            emoji in localReactionsRemovals -> {
                localReactionsRemovals = localReactionsRemovals - emoji
                false
            }
            reactionsFromArenaVm?.any { it.emoji == emoji && it.meReacted } == true -> {
                localReactionsRemovals = localReactionsRemovals + emoji
                true
            }
            else -> {
                localReactions = localReactions + emoji
                false
            }
        }

        // Runs before the API call, so the list changes at once; the local sets are cleared when
        // the next record state arrives.
        recalculateEmojiReactions()

        // Without a ref the change stays local only.
        ref?.let { recordRef ->
            if (remove) {
                client.api.reactionsV2().removeReactionFromItem(recordRef.id, emoji, group)
            } else {
                client.api.reactionsV2().addReactionToItem(recordRef.id, emoji, group)
            }
        }
    }

    private suspend fun String.getReactedPrincipals(): List<CPrincipal> =
        ref?.let { client.api.reactionsV2().getReactedPrincipals(it.id, this, group) } ?: emptyList()
}

/*
 * Builds a live, ordered list of feed item ids for one review's discussions, used as jumper items.
 * It merges code discussions taken from one arena by review with unbound review discussions from
 * another. Subclass predicates narrow each kind, and the list is published only once both sources
 * have loaded. `filteredRecords` keeps the code-discussion set current by folding arena updates
 * into an id-keyed map.
 */
package circlet.code.chat

import circlet.client.api.ChannelItemRecord
import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeReviewRecord
import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.m2.jumper.JumperProvider
import circlet.platform.api.Ref
import circlet.platform.api.millis
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.recordsLive
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.NoopSource
import runtime.reactive.Property
import runtime.reactive.cellProperty
import runtime.reactive.getLive
import runtime.reactive.lastLoadedValueOrNull
import runtime.reactive.switchMap
import runtime.reactive.toProperty
import runtime.reactive.unsafeGetOrNull
import circlet.platform.api.ARecord
import circlet.platform.client.records
import runtime.reactive.Source
import runtime.reactive.map
import runtime.reactive.scan
import runtime.reactive.startWith

abstract class DiscussionsJumperProvider(
        override val lifetime: Lifetime,
        val client: KCircletClient,
        val codeReview: Ref<CodeReviewRecord>,
        codeDiscussionsArena: Property<LoadingValue<ClientArena>>,
        unboundDiscussionsArena: Property<LoadingValue<ClientArena>>
) : JumperProvider<String>, Lifetimed {

    /**
     * `pending` is nullable, and null sorts with the non-pending group, because only `true` ranks
     * last.
     */
    private data class TimelineDiscussion(val itemId: String, val createdMillis: Long, val pending: Boolean?)

    /**
     * Until an arena has loaded this holds null, which keeps items empty.
     */
    private val codeDiscussionRecords = lastLoadedValueOrNull(codeDiscussionsArena).switchMap { arena ->
        arena?.filteredRecords<CodeDiscussionRecord> { it.review == codeReview } ?: NoopSource
    }.toProperty(lifetime, null)

    /**
     * Stays null until the unbound arena's value is loaded, because `unsafeGetOrNull` yields null
     * before then; a null here keeps `items` empty.
     */
    private val reviewDiscussionRecords = cellProperty {
        unboundDiscussionsArena.getLive().unsafeGetOrNull()?.recordsLive<CodeReviewUnboundDiscussionRecord>(lifetime, true)?.getLive()
    }

    override val items = cellProperty {
        val codeDiscussions = codeDiscussionRecords.getLive()
                ?.filter { codeDiscussionPredicate(it) }
                ?.mapNotNull { discussion ->
                    val feedItemId = discussion.feedItemId
                    // Code discussions without a feed item id are dropped, since items are feed
                    // item ids.
                    feedItemId?.let {
                        val millis = discussion.created.millis
                        TimelineDiscussion(it, millis, discussion.pending)
                    }
                }

        val reviewDiscussions = reviewDiscussionRecords.getLive()
                ?.filter { !(it.item.property().getLive().archived) }
                ?.filter { reviewDiscussionPredicate(it) }
                ?.map { TimelineDiscussion(it.item.id, it.item.resolve().created.millis, it.item.resolve().pending) }

        // Both sources must be loaded, so a partial list is never published; until then it is empty.
        if (codeDiscussions == null || reviewDiscussions == null) return@cellProperty emptyList()

        // Non-pending discussions first, then ordered by creation time
        (codeDiscussions + reviewDiscussions).sortedWith(compareBy<TimelineDiscussion> {
            // For example, A(pending=true, 100), B(pending=null, 200) and C(pending=false, 50)
            // sort to C, B, A, because B and C rank 0 and are then ordered by time.
            if (it.pending == true) 1 else 0
        }.thenBy { it.createdMillis }).map { it.itemId }
    }

    /**
     * Zero until both arenas have loaded.
     */
    override val count = cellProperty { items.getLive().size }

    abstract fun codeDiscussionPredicate(record: CodeDiscussionRecord): Boolean
    abstract fun reviewDiscussionPredicate(record: CodeReviewUnboundDiscussionRecord): Boolean

    /**
     * Reflects only the code discussions arena, so `ready` can report loaded while `items` is
     * still empty waiting on the unbound arena.
     */
    override val ready = codeDiscussionsArena
}

/**
 * Keeps a live id-keyed map of the records matching predicate, seeded from the arena's current
 * records. Records and updates of other types are ignored.
 */
inline fun <reified T : ARecord> ClientArena.filteredRecords(noinline predicate: (T) -> Boolean): Source<Collection<T>> {
    // Only the arena's current records present at call time seed the map; later changes arrive
    // through `updates`.
    val initial = records<ARecord>().filterIsInstance<T>().filter(predicate).associateBy { it.id }
    // `startWith(initial)` makes the seeded map the first value, before any update arrives.
    return updates
        .scan(initial) { acc: Map<String, T>, updatedRecord: ARecord ->
            val upd = updatedRecord as? T
            if (upd != null) {
                // A record that no longer matches, such as one moved to another review, is removed
                // by id. A non-matching record that was never held leaves the map unchanged.
                if (predicate(upd)) {
                    acc + (upd.id to upd)
                } else if (acc.containsKey(upd.id)) {
                    acc - upd.id
                } else {
                    acc
                }
            } else {
                // Updates of other record types pass the accumulated map through unchanged.
                acc
            }
        }.startWith(initial).map { it.values }
}

/*
 * Turns one source arena plus the starred-items arena into a batch source. During construction a
 * coroutine on the ui context looks up the source arena, the star arena for starredKind and each
 * additional arena. It subscribes each arena's batch updates to the shared updated signal and then
 * sets ready. load either waits for ready and filters the locally held records, or, when loadFully
 * is false, fetches each page from the server. Subclasses supply the arena id, the star kind and
 * both loading strategies.
 */
package circlet.batchSource

import circlet.client.api.starArenaId
import circlet.common.star.StarredItemKind
import circlet.platform.api.ARecord
import circlet.platform.client.BatchArenaUpdate
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.UpdateKind
import circlet.platform.client.records
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.SortableItem
import runtime.batchSource.range
import runtime.matchers.ClientMatcher
import runtime.reactive.MutableProperty
import runtime.reactive.Signal
import runtime.reactive.awaitTrue
import runtime.reactive.filter
import runtime.reactive.fire
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * Only server-side changes and optimistic local edits count as relevant, so other update kinds
 * never fire updated.
 */
fun filterUpdate(update: BatchArenaUpdate): Boolean {
    return (update.kind == UpdateKind.CHANGES_ON_SERVER || update.kind == UpdateKind.OPTIMISTIC)
}

abstract class BatchSourceOverStars<T : SortableItem, A : ARecord>(
    lifetime: Lifetime,
    client: KCircletClient,
    private val loadFully: Boolean,
    private val additionalArenasToLoad: List<String> = emptyList()
) : BatchSourceProviderBase<T>(lifetime, client) {
    /**
     * A source that does not load its arenas fully is marked ignorable.
     */
    override val ignorable = !loadFully

    abstract val sourceArenaId: String
    abstract val starredKind: StarredItemKind
    /**
     * Becomes true only after every arena has been looked up and subscribed, and load waits on it
     * before touching source or stars.
     */
    protected val ready: MutableProperty<Boolean> = mutableProperty(false)

    override val updated: Signal<Unit> = Signal.create()

    /**
     * Assigned inside the launched coroutine, so reading it before ready is true throws.
     */
    protected lateinit var source: ClientArena
    private lateinit var stars: ClientArena

    init {
        // Every arena fires `updated` on its relevant batch updates
        launch(lifetime, ui) {
            source = client.arena.lookupArena(sourceArenaId, loadFully, "BatchSourceOverStars").apply {
                batchUpdates.filter(::filterUpdate).forEach(lifetime) {
                    updated.fire()
                }
            }

            stars = client.arena.lookupArena(starArenaId(starredKind), loadFully, "BatchSourceOverStars").apply {
                batchUpdates.filter(::filterUpdate).forEach(lifetime) {
                    updated.fire()
                }
            }

            for (arena in additionalArenasToLoad) {
                client.arena.lookupArena(arena, loadFully, "BatchSourceOverStars")
                .batchUpdates.filter(::filterUpdate).forEach(lifetime) {
                    updated.fire()
                }
            }

            ready.value = true
        }
    }

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<T> {
        val items = if (loadFully) {
            // Waits on the provider lifetime, not loadLt.
            ready.awaitTrue(lifetime)
            val matcher = query.matcher
            val arena = source
            // Archived star records are dropped and the ids of the rest form the starred set, then
            // the full sequence is sliced; for example offset 20 and batchSize 10 yield items 20
            // to 29.
            loadFromArena(lifetime, matcher, arena.allRecords<A>().toList(), stars.records<ARecord>().filter { !it.archived }.map { it.id }.toSet()).range(query.offset, query.batchSize)
        } else {
            loadFromServer(loadLt, query)
        }
        // The next offset advances by the number of items actually returned, so a short final page
        // stops at the true count.
        return BatchSourceResponse(items, query.offset + items.size)
    }

    abstract fun loadFromArena(loadLt: Lifetime, matcher: ClientMatcher, records: List<A>, starred: Set<String>): Sequence<T>

    abstract suspend fun loadFromServer(loadLt: Lifetime, query: BatchQuery): List<T>

    override fun toString(): String {
        return "${this::class.simpleName}(starredKind=$starredKind, sourceArenaId=$sourceArenaId)"
    }
}

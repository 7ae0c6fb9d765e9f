/*
 * Serves paged batch queries from the records of a client arena. Construction launches a UI
 * coroutine that looks up the arena, optionally forwards filtered batch updates and the
 * first-connect signal to `updated`, runs the waitForBeforeLoad hook, then sets `ready`. Each load
 * waits for `ready`, passes every arena record to the subclass's loadFromArena, and slices the
 * resulting sequence by offset and batch size.
 */
package circlet.batchSource

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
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
import runtime.reactive.whenTrue
import runtime.Ui

/**
 * subscribeToUpdates defaults to fullyLoad, so a fully loaded arena also fires update signals
 * unless told otherwise.
 */
internal abstract class BatchSourceOverArena<T : SortableItem, A : ARecord>(
    lifetime: Lifetime, client: KCircletClient, private val arenaId: String, private val fullyLoad: Boolean,
    private val subscribeToUpdates: Boolean = fullyLoad
) : BatchSourceProviderBase<T>(lifetime, client) {

    override fun toString(): String =
        "${this::class.simpleName}(arena=$arenaId)"

    constructor(lifetime: Lifetime, client: KCircletClient, arena: Arena, fullyLoad: Boolean,
                subscribeToUpdates: Boolean = fullyLoad) : this(lifetime, client, arena.prefix, fullyLoad, subscribeToUpdates)

    protected val ready: MutableProperty<Boolean> = mutableProperty(false)
    /**
     * Runs after the arena lookup and subscriptions but before ready turns true, so every load
     * waits for it.
     */
    open suspend fun waitForBeforeLoad() {
    }

    /**
     * Set only in the init coroutine, before ready turns true, so load can read it after awaiting
     * ready.
     */
    protected lateinit var arena: ClientArena

    override val updated = Signal.create<Unit>()

    init {
        launch(lifetime, Ui) {
            arena = client.arena.lookupArena(arenaId, fullyLoad, "BatchSourceOverArena")

            if (subscribeToUpdates) {
                arena.batchUpdates
                    .filter(::filterUpdate)
                    .forEach(lifetime) { fire(updated) }

                arena.firstConnectCompleted.whenTrue(lifetime) { fire(updated) }
            }

            waitForBeforeLoad()
            ready.value = true
        }
    }

    abstract suspend fun loadFromArena(lifetime: Lifetime, matcher: ClientMatcher, records: List<A>): Sequence<T>

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<T> {
        ready.awaitTrue(loadLt)
        val matcher = query.matcher
        val records = arena.allRecords<A>().toList()

        val result: Sequence<T> = loadFromArena(loadLt, matcher, records)
        val events = result.range(query.offset, query.batchSize)

        // The next offset adds the returned count, e.g. offset 40 with 15 items gives 55.
        return BatchSourceResponse(events, query.offset + events.size)
    }

    override val ignorable: Boolean
        get() = false
}

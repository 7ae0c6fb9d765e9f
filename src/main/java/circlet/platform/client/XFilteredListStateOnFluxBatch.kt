/*
 * Keeps a filtered, optionally sorted list that is loaded page by page from a batch loader. Filter
 * text becomes a matcher, and each change of matcher or sort model builds a new paged list through
 * a debounced builder. The public loading, ready, elements, hasMore, total and failure properties
 * follow whichever paged list is current. Until the first list exists, they show defaults: not
 * loading, empty elements, hasMore true, and null total and failure. Calls to more and reset go to
 * the current list and do nothing while there is none.
 */
package circlet.platform.client

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.async.debouncedSuspendFn
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.matchers.ClientMatcher
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.RefComparableList
import runtime.reactive.mutableProperty
import runtime.reactive.property.flatMap
import runtime.reactive.property.flatMapInit
import runtime.reactive.property.map
import runtime.reactive.property.mapInit
import runtime.reactive.refComparable
import runtime.x.SortModel
import runtime.x.XSortedFilteredListState

class XFilteredListStateOnFluxBatch<T>(
    override val lifetime: Lifetime,
    client: KCircletClient,
    batchSize: Int = 5,
    keyFn: (T) -> String,
    batchSorted: suspend (ClientMatcher, BatchInfo, SortModel?) -> Batch<T>,

    initialText: String? = null,
    initialSortModel: SortModel? = null,
    loadImmediately: Boolean
) : Lifetimed, XSortedFilteredListState<T> {
    /**
     * A null initial text starts the filter as an empty string.
     */
    override val filterText: MutableProperty<String> = mutableProperty(initialText ?: "")

    private val matcher: Property<ClientMatcher> = map(filterText) { ClientMatcher(it) }

    override val sortModel: MutableProperty<SortModel?> = mutableProperty<SortModel?>(initialSortModel)

    // Builds a new paged list for each matcher/sort pair; rapid changes are debounced.
    private val batchedElementsDebounced = debouncedSuspendFn(50) { (m, s): Pair<ClientMatcher, SortModel?> ->
        this@XFilteredListStateOnFluxBatch.xPagedListOnFlux(client, batchSize, keyFn, loadImmediately = loadImmediately, afterUpdated = { _, _ -> }) { batchInfo -> batchSorted(m, batchInfo, s) }
    }

    /**
     * Starts at null, so everything derived from it shows its default until the first debounced
     * build returns a paged list.
     */
    private val batchedElements = mapInit(matcher, sortModel, null) { m: ClientMatcher, s: SortModel? ->
        batchedElementsDebounced(m to s)
    }

    override val isLoading = flatMap(batchedElements) { it?.isLoading ?: mutableProperty(false) }

    /**
     * True only once a paged list exists and it has finished loading.
     */
    override val ready = map(batchedElements, isLoading) { element, isLoading -> element != null && !isLoading }

    override val elements: Property<RefComparableList<T>> = flatMapInit(batchedElements, refComparable(emptyList<T>())) { it?.elements ?: mutableProperty(refComparable(emptyList<T>())) }

    /**
     * Reports true before any paged list exists.
     */
    override val hasMore: Property<Boolean> = flatMapInit(batchedElements, true) { it?.hasMore ?: mutableProperty(true) }

    override val total: Property<Int?> = flatMapInit(batchedElements, null as Int?, { it?.total ?: mutableProperty<Int?>(null) })

    val failure: Property<String?> = flatMapInit(batchedElements, null as String?, { it?.failure ?: mutableProperty<String?>(null) })

    override suspend fun more() {
        batchedElements.value?.more()
    }

    fun reset() {
        batchedElements.value?.reset()
    }
    /**
     * Wraps an unsorted loader by dropping the sort model argument, and always loads immediately.
     */
    constructor(
        lifetime: Lifetime,
        client: KCircletClient,
        batchSize: Int = 5,
        keyFn: (T) -> String,
        batch: suspend (ClientMatcher, BatchInfo) -> Batch<T>,
        initialText: String? = null,
        initialSortModel: SortModel? = null
    ) : this(lifetime, client, batchSize, keyFn, { m, s, _ -> batch(m, s) }, initialText, initialSortModel, true)
}

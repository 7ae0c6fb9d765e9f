/*
 * Turns a text filter into a paged, filtered list. Filter changes are debounced into a
 * ClientMatcher, and each new matcher builds an aggregator and loads its first batch. Elements,
 * loading and hasMore then follow whichever aggregator is current, and progress stays true while
 * the filter text is still ahead of the matcher.
 */
package runtime.batchSource

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.async.debouncedSuspendFn
import runtime.matchers.ClientMatcher
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.property
import runtime.reactive.property.flatMapInit
import runtime.reactive.property.map
import runtime.reactive.property.mapInit

abstract class FilteredListStateOnBatchSourceAggregatorBase<T : SortableItem>(
	override val lifetime: Lifetime,
	filter: Property<String>,
	private val aggregatorSource: suspend (Lifetime, ClientMatcher) -> BatchSourceAggregator<T>,
	debounceDelay: Int
) : Lifetimed {
	private val protoProgress = mutableProperty(false)
	/**
	 * One shared empty list that elements returns while no aggregator has elements, so callers
	 * never see null.
	 */
	private val referenceEmpty: List<T> = mutableListOf<T>()

	private val debouncedMatcher = debouncedSuspendFn<String, ClientMatcher>(debounceDelay) { ClientMatcher(it) }
	val matcher: Property<ClientMatcher> = mapInit(filter, ClientMatcher(filter.value)) { debouncedMatcher(it) }
	val keys = mutableSetOf<String>()
	private val aggregator = mapInit<ClientMatcher, BatchSourceAggregator<T>?>(matcher, null) {
		protoProgress.value = true
		aggregatorSource(lifetime, it).also { aggregator ->
			aggregator.more()
			protoProgress.value = false
		}
	}
	/**
	 * True during debouncing: for example, the filter is "ab" but the matcher still holds "a".
	 */
	val filterChanging: Property<Boolean> = map(filter, matcher) { currentFilter, currentMatcher -> currentFilter != currentMatcher.text }
	val progress: Property<Boolean> = map(flatMapInit(aggregator, true) { it?.loadingItems ?: property(true) }, protoProgress, filterChanging) { p, pro, fc -> p || pro || fc }
	private val _elements: Property<List<T>?> = flatMapInit(aggregator, null) { it?.elements ?: property<List<T>?>(null) }
	val elements: Property<List<T>> = map(_elements) { it ?: referenceEmpty }
	val ready: Property<Boolean> = map(_elements) { it != null }
	val isLoading: Property<Boolean> = lifetime.map(ready) { !it }
	val hasMore: Property<Boolean> = flatMapInit(aggregator, true) { it?.hasMore ?: property(true) }
	val total = mutableProperty<Int?>(null)

	/**
	 * Asks the current aggregator for its next batch, and does nothing before one exists.
	 */
	suspend fun more() {
		aggregator.value?.more()
	}
}

package runtime.batchSource

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.property

// Without an aggregator (or its loading state) the list is reported as still loading.
private suspend fun <T : SortableItem> Lifetimed.aggregatorLoading(
    aggregator: BatchSourceAggregator<T>?
): Property<Boolean> {
    // A null aggregator, or one with no loading state, yields a constant true, so callers keep
    // showing progress until both exist.
    return aggregator?.loadingItems ?: property(true)
}

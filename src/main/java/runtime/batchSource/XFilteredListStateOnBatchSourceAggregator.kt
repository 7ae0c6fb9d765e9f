/*
 * Fits the shared filtered-list base to XFilteredListState and lets the caller write filterText.
 * By default the filter is empty and the debounce delay is 50. aggregatorSource builds an
 * aggregator from a ClientMatcher, and the base class calls it.
 */
package runtime.batchSource

import libraries.coroutines.extra.Lifetime
import runtime.matchers.ClientMatcher
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.x.XFilteredListState

class XFilteredListStateOnBatchSourceAggregator<T : SortableItem>(
    lifetime: Lifetime,
    override val filterText: MutableProperty<String> = mutableProperty(""),
    debounceDelay: Int = 50,
    aggregatorSource: suspend Lifetime.(ClientMatcher) -> BatchSourceAggregator<T>
) : FilteredListStateOnBatchSourceAggregatorBase<T>(lifetime, filterText, aggregatorSource, debounceDelay), XFilteredListState<T>

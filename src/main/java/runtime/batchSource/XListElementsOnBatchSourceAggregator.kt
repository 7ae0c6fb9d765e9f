/*
 * Fits the filtered-list base to XListElements. The filter text is read-only here and the debounce
 * is fixed at 50, unlike the configurable delay in the X filtered-list variant.
 */
package runtime.batchSource

import libraries.coroutines.extra.Lifetime
import runtime.matchers.ClientMatcher
import runtime.reactive.Property
import runtime.x.XListElements

class XListElementsOnBatchSourceAggregator<T : SortableItem>(
    lifetime: Lifetime,
    filterText: Property<String>,
    aggregatorSource: suspend Lifetime.(ClientMatcher) -> BatchSourceAggregator<T>
) : FilteredListStateOnBatchSourceAggregatorBase<T>(lifetime, filterText, aggregatorSource, 50), XListElements<T>

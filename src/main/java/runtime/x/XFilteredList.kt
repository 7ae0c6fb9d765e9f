/*
 * Derives a filtered-list state whose elements are recomputed by a suspend function from the
 * source elements and filter text. Lifetime, filter text, paging and totals pass straight through
 * to the source.
 */
package runtime.x

import runtime.matchers.ClientMatcher
import runtime.reactive.cellProperty
import runtime.reactive.filter
import runtime.reactive.getLive
import runtime.reactive.isLoaded
import runtime.reactive.isLoading
import runtime.reactive.lastLoadedValueOrDefault
import runtime.reactive.load
import runtime.reactive.map
import runtime.reactive.toProperty

fun <T, R> XFilteredListState<out T>.transform(fn: suspend (List<out T>, ClientMatcher) -> List<R>): XFilteredListState<R> {
    val src = this
    return object : XFilteredListState<R> {

        override val lifetime = src.lifetime

        override val filterText = src.filterText

        override val hasMore = src.hasMore

        override val total = src.total

        override suspend fun more() = src.more()

        /**
         * Runs fn on the current source elements together with a ClientMatcher built from the
         * current filter text.
         */
        private val transformedElements = load(src.elements, src.filterText) { elements, filterText ->
            fn(elements, ClientMatcher(filterText))
        }

        /**
         * Starts false and becomes true once a transformed result has loaded.
         */
        private val transformedReady = transformedElements.filter { it.isLoaded() }.map { true }.toProperty(this.lifetime, false)

        /**
         * The derived state is ready only when both the transform and the source are ready.
         */
        override val ready = cellProperty {
            transformedReady.getLive() && src.ready.getLive()
        }

        override val isLoading = cellProperty {
            src.isLoading.getLive() || transformedElements.getLive().isLoading()
        }

        /**
         * Exposes the last loaded transform result, and an empty list before any load has
         * finished.
         */
        override val elements = lastLoadedValueOrDefault(transformedElements, emptyList())
    }
}

/*
 * Keeps an ordered registry of factories that turn a SearchContext and Telemetry into batch
 * sources. The init block registers a full-text source, used only when the matcher is non-empty,
 * and then a separator source. sources() runs the factories in registration order and drops any
 * that yield null.
 */
package circlet.gotoEverything

import circlet.batchSource.BatchSourceOverProvider
import circlet.platform.metrics.Telemetry
import runtime.async.EmptyAnnotation
import runtime.batchSource.BatchSource
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.SortableItem

@EmptyAnnotation
object SearchSources {
    private val sources = mutableListOf<(SearchContext, Telemetry) -> BatchSource<SortableItem>?>()

    init {
        registerProvider { searchContext ->
            if (!searchContext.matcher.isEmpty())
                FullTextSearchDataSource(searchContext)
            else null
        }

        // last one: separator source
        registerProvider { searchContext ->
            SeparatorDataSource(searchContext)
        }
    }

    private fun registerProvider(provider: (SearchContext) -> BatchSourceProvider<out SortableItem>?) {
        // Each non-null provider is wrapped in a BatchSourceOverProvider bound to the context's
        // matcher and lifetime. Providers therefore only decide whether to take part and what to
        // supply.
        val sourceFactory = { searchContext: SearchContext, telemetry: Telemetry ->
            val filteredContextProvider = provider(searchContext)
            if (filteredContextProvider != null) {
                // The provider's element type is known only as some subtype of SortableItem, so
                // the wrapper is cast to the common type.
                @Suppress("UNCHECKED_CAST")
                (BatchSourceOverProvider(filteredContextProvider, searchContext.matcher, searchContext.lifetime, telemetry) as BatchSource<SortableItem>)
            }
            else  null
        }
        sources.add(sourceFactory)
    }

    fun sources(context: SearchContext, telemetry: Telemetry): List<BatchSource<SortableItem>> {
        // The result keeps registration order, so the separator source, when present, comes last.
        return sources.mapNotNull { builder -> builder(context, telemetry) }
    }
}

/*
 * Offers one full-text search entry to the goto dialog, built from the typed query text and the
 * context's optional search description. The load method first suspends until every source in
 * sources has stopped loading, then pages the generated items by the query's offset and batch
 * size.
 */
package circlet.gotoEverything.providers

import circlet.batchSource.BatchSourceProviderBase
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.GotoSourceContext
import circlet.gotoEverything.SearchAreaPresentation
import circlet.gotoEverything.SearchDialogDetails
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSource
import runtime.batchSource.BatchSourceResponse
import runtime.reactive.awaitTrue
import runtime.reactive.listMap
import runtime.reactive.map

class GotoPinnedActions(
    val context: GotoSourceContext,
    val sources: List<BatchSource<GotoItem>>
) : BatchSourceProviderBase<GotoItem>(context.lifetime, context.workspace.client) {

    override val ignorable: Boolean = true

    override val hangingAtStart: Boolean = true

    private fun getItems(query: BatchQuery) : Sequence<GotoItem> = sequence {
        val explicitContext = context.explicitContext
        // With an explicit context that defines no full-text search, no item is produced, so load
        // returns an empty batch.
        if (explicitContext != null && explicitContext.fullTextSearchDescription == null) return@sequence
        val id = "full-text-search-${query.matcher.text}"
        val description = explicitContext?.fullTextSearchDescription?.description ?: "Search everywhere"
        // Without an explicit context, the item uses the generic description and an area made of
        // two empty strings.
        val area = explicitContext?.fullTextSearchDescription?.area ?: SearchAreaPresentation("", "")
        yield(
            GotoItem(
                id,
                1073741824,
                description,
                SearchDialogDetails(area, query.matcher.text),
                ChatIcon.FontIcon(CircletFontIconTypeface.SEARCH_SMALL)
            )
        )
    }

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // wait until none of the sources is still loading
        val loadingFinished = context.lifetime.listMap(sources.map { it.loadingItems }).map { loadings -> loadings.all { !it } }
        // The wait is bound to the context lifetime, not to loadLt.
        loadingFinished.awaitTrue(context.lifetime)
        val contextSpecificItems = getItems(query)
        // At most one item exists, so any offset of 1 or more yields an empty list; offset 0 with
        // batch 20 gives one item and a next offset of 1.
        val items = contextSpecificItems.drop(query.offset).take(query.batchSize).toList()
        return BatchSourceResponse(items, query.offset + items.size)
    }
}

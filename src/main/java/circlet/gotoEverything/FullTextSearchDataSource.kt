/*
 * Loads one page of search results from the fullTextSearch API. The request uses the typed text
 * plus the entity keys and filter taken from the context query. Each returned hit becomes an
 * FTSItem through its registered presentation extension.
 */
package circlet.gotoEverything

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.impl.fullTextSearch
import circlet.extensions.SearchItemPresentationEP
import libraries.coroutines.extra.Lifetime
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse

internal class FullTextSearchDataSource(
    private val context: SearchContext
) : BatchSourceProviderBase<FTSItem>(context.lifetime, context.workspace.client) {
    override val ignorable = false

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<FTSItem> {
        val searchApi = client.api.fullTextSearch()
        // BatchInfo takes the offset as a string, so the numeric query offset is converted.
        val batchInfoFromString = BatchInfo(offset = query.offset.toString(), batchSize = query.batchSize)
        val resp = searchApi.search(
            batchInfoFromString,
            query.matcher.text,
            keys = context.workspace.search.getQueryEntitiesKeys(context.query),
            queryFilter = context.workspace.search.getQueryFilter(context.query)
        )!!

        // Hits with no presentation, or whose presentation returns null, are dropped, so a page
        // may hold fewer items than batchSize.
        val suggestions = resp.data.mapNotNull {
            val presentation = SearchItemPresentationEP.getExtension(it, it.details)
            presentation?.searchItem(0, context.query, context.workspace)
        }

        // A non-numeric next cursor falls back to offset 0.
        return BatchSourceResponse(suggestions, resp.next.toIntOrNull() ?: 0)
    }
}

package circlet.gotoEverything

import circlet.batchSource.BatchSourceProviderBase
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.SortableItem
import runtime.batchSource.range

/**
 * The item that closes the search results: it weighs least, so it comes after every hit.
 */
object SearchSeparator : SortableItem {
    /**
     * Fixed key: the separator is the same item in every search.
     */
    override val key: String = "separator"
    override val weight: Int = 0
}

/**
 * The last source of the search: the one separator item.
 */
internal class SeparatorDataSource(context: SearchContext) :
    BatchSourceProviderBase<SortableItem>(context.lifetime, context.workspace.client) {
    override val ignorable: Boolean = false

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<SortableItem> {
        // From a one-item list, only offset 0 yields the separator; any later offset yields
        // nothing, so it is listed once.
        val items = listOf<SortableItem>(SearchSeparator).range(query.offset, query.batchSize)
        return BatchSourceResponse(items, query.offset + items.size)
    }
}

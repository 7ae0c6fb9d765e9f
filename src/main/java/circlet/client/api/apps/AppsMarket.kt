/*
 * Returns one batch of market application records at a time, optionally filtered by term, sorted
 * by NAME in ascending order unless the caller picks another column or order.
 */
package circlet.client.api.apps

import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.x.ColumnSortOrder

interface AppsMarket {
    suspend fun applications(
        batchInfo: BatchInfo,
        term: String? = null,
        sortBy: MarketAppSortColumn? = MarketAppSortColumn.NAME,
        order: ColumnSortOrder? = ColumnSortOrder.ASC
    ): Batch<Ref<MarketApplicationRecord>>
}

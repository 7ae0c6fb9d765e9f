/*
 * Declares suspending full-text search calls that return batches of entity hits or the list of
 * search areas, with deprecated older forms kept beside them.
 */
package circlet.client.api

import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * A search call that passes only the batch and the query gets quick off, empty queries disallowed,
 * no keys and no filter.
 */
interface FullTextSearch {
    @Deprecated("Left for compatibility. Use search function instead")
    suspend fun searchProfiles(batchInfo: BatchInfo, query: String): Batch<FTS_Profile>?

    suspend fun profiles(batchInfo: BatchInfo, query: String): Batch<EntityHit>?

    suspend fun searchAreas(): List<SearchAreaModel>?

    @Deprecated("Left for compatibility. Use `searchAreas` instead")
    suspend fun entities(): List<EntityType>?

    suspend fun search(
        batchInfo: BatchInfo,
        query: String,
        quick: Boolean = false,
        allowEmptyQuery: Boolean = false,
        keys: List<String> = emptyList(),
        queryFilter: List<FTSQueryFilter>? = null
    ): Batch<EntityHit>?
}

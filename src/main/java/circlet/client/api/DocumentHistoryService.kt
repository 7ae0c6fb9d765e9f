package circlet.client.api

import circlet.platform.api.KDateTime
import runtime.batch.BatchInfo

/**
 * History comes page by page through batchInfo; restore takes the document back to the state at
 * date.
 */
interface DocumentHistoryService {
    /**
     * Null when the document has no history to return.
     */
    suspend fun getChanges(documentId: String, batchInfo: BatchInfo): DocumentChangesBatch?
    suspend fun restore(documentId: String, date: KDateTime, contentRestoreDetails: DocumentContentRestoreDetails)
}

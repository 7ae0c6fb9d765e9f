package circlet.client.api

import runtime.batch.Batch

/**
 * One page of a document's history; baseline is the state the first change starts from.
 */
class DocumentChangesBatch(val baseline: DocumentChangeBaseline?, val changes: Batch<DocumentChange>)

/*
 * Sends DocumentHistoryService calls as JSON requests over a shared ApiService. Each method puts
 * its arguments into a JSON object keyed by parameter name, using the service registry to write
 * complex values. It then passes that object to makeCall with the service and method names.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentChangesBatch
import circlet.client.api.DocumentContentRestoreDetails
import circlet.client.api.DocumentHistoryService
import circlet.platform.api.KDateTime
import circlet.platform.client.ApiService
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

internal class DocumentHistoryServiceProxy(
    val __service: ApiService
) : DocumentHistoryService {
    init {
        // This runs in init, so the version is registered once per proxy before any call can be
        // made.
        __service.registerVersion("DocumentHistoryService", "349128cc13af907ab7b1059693ae0b12bfef0bf8")
    }

    override suspend fun getChanges(documentId: String, batchInfo: BatchInfo): DocumentChangesBatch? {
        val _payload1 = jsonObjectNode {
            put("documentId", documentId)
            putValue("batchInfo") { value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry) } }
        }
        // makeCall supplies a context, and parse_DocumentChangesBatch uses it to turn the reply
        // into the result.
        return __service.makeCall("DocumentHistoryService", "getChanges", _payload1, true) { json, context ->
            parse_DocumentChangesBatch(json, context)
        }
    }

    override suspend fun restore(
        documentId: String,
        date: KDateTime,
        contentRestoreDetails: DocumentContentRestoreDetails
    ): Unit {
        val _payload1 = jsonObjectNode {
            put("documentId", documentId)
            putValue("date") { value { if (date != null) jsonify_KDateTime(date, this, __service.registry) } }
            putValue("contentRestoreDetails") { value { if (contentRestoreDetails != null) jsonify_DocumentContentRestoreDetails(contentRestoreDetails, this, __service.registry) } }
        }
        // No parser is passed here, so no reply value is read and the method returns Unit.
        __service.makeCall("DocumentHistoryService", "restore", _payload1, true)
    }
}

/*
 * Serializes a commit listing request into a JSON object. The batchInfo and project keys are
 * always put, and each non-null value is written through its jsonify helper with the proxy's
 * service registry; repository is a plain field.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/**
 * Builds the JSON request body of a commit listing call.
 */
internal class ListCommitsPayload(private val proxy: CodeViewServiceProxy, val batchInfo: BatchInfo?, val project: ProjectIdentifier?, val repository: String, val query: String?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("batchInfo") {
            value {
                // A null batchInfo skips the jsonify call and leaves this value block empty,
                // though the key is still put.
                this@ListCommitsPayload.batchInfo?.let {
                    jsonify_BatchInfo(it, this, proxy.__service.registry)
                }
            }
        }
        builder.putValue("project") {
            value {
                this@ListCommitsPayload.project?.let {
                    jsonify_ProjectIdentifier(it, this, proxy.__service.registry)
                }
            }
        }
        builder.put("repository", this.repository)
        // Unlike batchInfo and project, a null query leaves out the key altogether.
        this.query?.let {
            builder.put("query", it)
        }
    }
}

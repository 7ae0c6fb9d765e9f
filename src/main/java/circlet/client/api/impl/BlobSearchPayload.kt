/*
 * Writes a blob search request body into a JsonBuilderContext in the order project, repository,
 * blobHash, query.
 */
package circlet.client.api.impl

import circlet.client.api.FileSearchQuery
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class BlobSearchPayload(
        val proxy: CodeViewServiceProxy,
        val project: ProjectKey?,
        val repository: String?,
        val blobHash: String?,
        val query: FileSearchQuery?
    ) : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
        override fun invoke(objectNode: JsonBuilderContext) {
            // Structured fields go to value builders that read this payload back, while the plain
            // strings repository and blobHash go straight through put.
            objectNode.putValue("project", BlobSearchProjectValue(this))
            objectNode.put("repository", repository)
            objectNode.put("blobHash", blobHash)
            objectNode.putValue("query", BlobSearchQueryValue(this))
        }
    }

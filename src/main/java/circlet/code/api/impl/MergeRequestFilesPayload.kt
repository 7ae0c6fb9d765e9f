/*
 * Writes the request body for the merge request files call as batch info, project and review
 * identifier, in that order. Each value is optional and is serialized with the registry of the
 * service behind the proxy.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/** Builds the JSON request body of getMergeRequestFiles. */
internal class MergeRequestFilesPayload(
    private val proxy: CodeReviewServiceProxy,
    private val batchInfo: BatchInfo?,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(objectNode: JsonBuilderContext) {
        objectNode.putValue("batchInfo") {
            value {
                // A null field leaves its value block empty, and the project and reviewId blocks
                // below follow the same rule.
                if (batchInfo != null) {
                    batchInfo.jsonify_BatchInfo(this, proxy.__service.registry)
                }
            }
        }
        objectNode.putValue("project") {
            value {
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        objectNode.putValue("reviewId") {
            value {
                if (reviewId != null) {
                    reviewId.jsonify_ReviewIdentifier(this, proxy.__service.registry)
                }
            }
        }

    }
}

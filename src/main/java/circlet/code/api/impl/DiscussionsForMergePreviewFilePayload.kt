/*
 * Writes a JSON object with the fields project, repository, file, sourceBranchRef and
 * targetBranchRef. The nullable project and file are serialized by their jsonify helpers, using
 * the registry taken from the proxy's service. The three strings are put in directly.
 */
@file:Suppress("RemoveRedundantQualifierName", "UnusedImport")

package circlet.code.api.impl

import circlet.client.api.GitMergedFile
import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class DiscussionsForMergePreviewFilePayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val repository: String,
    private val file: GitMergedFile?,
    private val sourceBranchRef: String,
    private val targetBranchRef: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // When project is null, the let block is skipped and no jsonify call runs inside the value
        // builder; the same holds for file below.
        jsonObjectNode.putValue("project") { val valueContext = this;
            valueContext.value { val builder = this;
                project?.let { it.jsonify_ProjectIdentifier(builder, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.putValue("file") { val valueContext = this;
            valueContext.value { val builder = this;
                file?.let { it.jsonify_GitMergedFile(builder, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("sourceBranchRef", sourceBranchRef)
        jsonObjectNode.put("targetBranchRef", targetBranchRef)
    }
}

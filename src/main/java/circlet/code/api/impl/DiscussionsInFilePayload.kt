/*
 * Builds a JSON object with the fields project, repository, revision and filePath. Only project is
 * nullable and needs the proxy: it is serialized with jsonify_ProjectIdentifier against the
 * service registry. The three strings are put in as they are.
 */
@file:Suppress("RemoveRedundantQualifierName", "UnusedImport")

package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class DiscussionsInFilePayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val repository: String,
    private val revision: String,
    private val filePath: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // A null project skips the jsonify call inside the value block.
        jsonObjectNode.putValue("project") { val valueContext = this;
            valueContext.value { val builder = this;
                project?.let { it.jsonify_ProjectIdentifier(builder, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("revision", revision)
        jsonObjectNode.put("filePath", filePath)
    }
}

/*
 * Builds a JSON object with project and reviewId, both nullable identifiers. Each is written
 * inside its own value builder by its jsonify helper, which gets the registry from the proxy's
 * service. Here the proxy is used only for that registry.
 */
@file:Suppress("RemoveRedundantQualifierName", "UnusedImport")

package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class DiscussionsInReviewPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { val valueContext = this;
            valueContext.value { val builder = this;
                project?.let { it.jsonify_ProjectIdentifier(builder, proxy.__service.registry) }
            }
        }
        // A null reviewId leaves its value block without a jsonify call.
        jsonObjectNode.putValue("reviewId") { val valueContext = this;
            valueContext.value { val builder = this;
                reviewId?.let { it.jsonify_ReviewIdentifier(builder, proxy.__service.registry) }
            }
        }
    }
}

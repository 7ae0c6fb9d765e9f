/*
 * Builds the JSON body for a project members request, writing four fields into the given object
 * builder on invoke. Key and batch go through jsonify helpers using the proxy service's registry,
 * while query and the admin flag are put directly.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal
class ProjectMembersPayload (
    private val proxy: ProjectsProxy,
    private val projectKey: ProjectKey?,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val includingAdmins: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The projectKey entry is opened even when projectKey is null; the value block then writes
        // nothing.
        jsonObjectNode.putValue("projectKey") { val jsonValueContext = this;
            jsonValueContext.value { val jsonBuilderContext = this;
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, jsonBuilderContext, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("batchInfo") { val jsonValueContext = this;
            jsonValueContext.value { val jsonBuilderContext = this;
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, jsonBuilderContext, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("query", query)
        jsonObjectNode.put("includingAdmins", includingAdmins)
    }
}

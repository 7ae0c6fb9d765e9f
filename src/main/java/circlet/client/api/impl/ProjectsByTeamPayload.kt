/*
 * Builds the JSON body for listing a team's projects: batch info through the registry-aware
 * jsonify helper, then the team string.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal
class ProjectsByTeamPayload (
    private val proxy: ProjectsProxy,
    private val batchInfo: BatchInfo?,
    private val team: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") { val jsonValueContext = this;
            jsonValueContext.value { val jsonBuilderContext = this;
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, jsonBuilderContext, proxy.__service.registry)
                }
            }
        }
        // team is non-null, so unlike batchInfo it is always written with a value.
        jsonObjectNode.put("team", team)
    }
}

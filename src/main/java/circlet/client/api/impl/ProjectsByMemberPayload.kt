/*
 * Builds the JSON body for listing projects by member, writing batchInfo and member entries on
 * invoke. Both are nullable and go through jsonify helpers using the proxy service's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal
class ProjectsByMemberPayload (
    private val proxy: ProjectsProxy,
    private val batchInfo: BatchInfo?,
    private val member: ProfileIdentifier?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") { val jsonValueContext = this;
            jsonValueContext.value { val jsonBuilderContext = this;
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, jsonBuilderContext, proxy.__service.registry)
                }
            }
        }
        // As with batchInfo, a null member still opens the key but writes no value.
        jsonObjectNode.putValue("member") { val jsonValueContext = this;
            jsonValueContext.value { val jsonBuilderContext = this;
                if (member != null) {
                    jsonify_ProfileIdentifier(member, jsonBuilderContext, proxy.__service.registry)
                }
            }
        }
    }
}

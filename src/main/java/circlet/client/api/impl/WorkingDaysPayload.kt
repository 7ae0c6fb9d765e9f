/*
 * Writes the profile and batchInfo arguments of a working-days request into a JSON object, each
 * under its own key and in that order.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

// Builds the JSON body of a workingDays request.
@Suppress("DuplicatedCode", "ClassName")
internal class WorkingDaysPayload(private val proxy: WorkingDaysProxy, private val profile: ProfileIdentifier?, private val batchInfo: BatchInfo?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                if (profile != null) {
                    jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("batchInfo") {
            value {
                // batchInfo is serialized with the registry from the proxy's service. When it is
                // null, the value block writes nothing, just as for profile above.
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
    }
}

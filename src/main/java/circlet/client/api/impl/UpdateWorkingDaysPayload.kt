/*
 * Writes the arguments of an update-working-days call into a JSON object under the keys profile,
 * workingDaysId, dateStart, dateEnd and workingDaysSpec, in that order. Each nullable field goes
 * through putValue. Its value block calls the matching jsonify helper only when the field is
 * non-null, and nothing is written inside the block otherwise. Every helper gets the registry
 * taken from the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.ADate
import circlet.platform.api.KOption
import circlet.platform.api.WorkingDaysSpec
import runtime.json.JsonBuilderContext

// Builds the JSON body of an updateWorkingDays request.
@Suppress("DuplicatedCode", "ClassName")
internal class UpdateWorkingDaysPayload(private val proxy: WorkingDaysProxy, private val profile: ProfileIdentifier?, private val workingDaysId: String, private val dateStart: KOption<ADate?>?, private val dateEnd: KOption<ADate?>?, private val workingDaysSpec: WorkingDaysSpec?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                if (profile != null) {
                    jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
                }
            }
        }
        // workingDaysId is a non-null String, so it is put directly, with no value block or
        // helper.
        jsonObjectNode.put("workingDaysId", workingDaysId)
        jsonObjectNode.putValue("dateStart") {
            value {
                if (dateStart != null) {
                    // A null outer option skips this call. A KOption that holds a null date still
                    // reaches this helper, which takes a nullable date.
                    jsonify_KOption_ADateNullable(dateStart, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("dateEnd") {
            value {
                if (dateEnd != null) {
                    jsonify_KOption_ADateNullable(dateEnd, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("workingDaysSpec") {
            value {
                if (workingDaysSpec != null) {
                    jsonify_WorkingDaysSpec(workingDaysSpec, this, proxy.__service.registry)
                }
            }
        }
    }
}

/*
 * Writes the profile and workingDaysId of a delete-working-days request into a JSON object, in
 * that order.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

// Builds the JSON body of a deleteWorkingDays request.
@Suppress("DuplicatedCode", "ClassName")
internal class DeleteWorkingDaysPayload(private val proxy: WorkingDaysProxy, private val profile: ProfileIdentifier?, private val workingDaysId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                if (profile != null) {
                    jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
                }
            }
        }
        // The id is a non-null String written as a plain value. Profile, by contrast, passes
        // through jsonify_ProfileIdentifier only when it is present.
        jsonObjectNode.put("workingDaysId", workingDaysId)
    }
}

/*
 * Builds the JSON body for removing a project from a profile's navigation bar: when invoked with
 * an object builder, it puts a "profile" entry and a "project" entry, each written by a helper
 * that gets this payload and reads its fields.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class RemoveNavBarProjectPayload(
    internal val proxy: SettingsProxy,
    internal val profile: ProfileIdentifier?,
    internal val project: ProjectIdentifier?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {

        jsonObjectNode.putValue(
            "profile",
            RemoveNavBarProjectPayloadProfile(
                this
            )
        )
        jsonObjectNode.putValue(
            "project",
            RemoveNavBarProjectProjectValue(
                this
            )
        )
    }
}

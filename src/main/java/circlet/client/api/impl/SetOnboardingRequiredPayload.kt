/*
 * Builds the JSON body that sets whether onboarding is required: "profile" is written by a helper
 * that reads this payload's profile, while "required" is put directly as a boolean.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class SetOnboardingRequiredPayload(
    internal val proxy: SettingsProxy,
    internal val profile: ProfileIdentifier?,
    internal val required: Boolean
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {

        jsonObjectNode.putValue(
            "profile",
            SetOnboardingRequiredProfileValue(
                this
            )
        )
        jsonObjectNode.put("required", required)
    }
}

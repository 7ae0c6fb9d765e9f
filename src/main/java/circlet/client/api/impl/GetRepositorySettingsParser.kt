/*
 * Turns the JSON reply into RepositorySettings by handing both the element and the call context to
 * parse_RepositorySettings.
 */
package circlet.client.api.impl

import circlet.client.api.RepositorySettings
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetRepositorySettingsParser : (JsonElement, CallContext) -> RepositorySettings {
    override fun invoke(json: JsonElement, context: CallContext): RepositorySettings {
        return parse_RepositorySettings(json, context)
    }
}

/*
 * Writes one "settings" field holding the principal's code review settings, serialized through the
 * registry of the proxy's service.
 */
package circlet.code.api.impl

import circlet.code.api.PrincipalCodeReviewSettings
import runtime.json.JsonBuilderContext

internal class AlterPrincipalSettingsPayload(
    private val proxy: CodeReviewServiceProxy,
    private val settings: PrincipalCodeReviewSettings
    ) : ( JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("settings") { value { settings.jsonify_PrincipalCodeReviewSettings(this, proxy.__service.registry) } }
    }
}

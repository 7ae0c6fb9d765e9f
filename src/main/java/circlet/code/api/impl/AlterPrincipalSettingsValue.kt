/*
 * Writes nullable code-review settings as a single JSON value rather than an object field, using
 * the proxy's registry; when settings is null, nothing is serialized inside the value block.
 */
package circlet.code.api.impl

import circlet.code.api.PrincipalCodeReviewSettings

import runtime.json.JsonValueBuilderContext

private class AlterPrincipalSettingsValue(

        private val proxy: CodeReviewServiceProxy,

        private val settings: PrincipalCodeReviewSettings?) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value {
            settings?.let { it.jsonify_PrincipalCodeReviewSettings(this, proxy.__service.registry) }
        }
    }
}

/*
 * Adds no fields when invoked, so the builder it receives is left untouched.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

object M2ProxyResolvedMentionPatternsPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        return
    }
}

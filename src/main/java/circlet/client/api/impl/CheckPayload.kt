/*
 * Writes no fields when invoked, so the builder context it receives is left unchanged.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal object CheckPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}

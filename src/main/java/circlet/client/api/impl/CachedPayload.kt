/*
 * When invoked with a JSON builder context, writes the stored id as the one "id" field of the
 * object being built.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal class CachedPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}

/*
 * Builds a request body that holds a single key, url, set to the given string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED", "EXPERIMENTAL_API_USAGE")
internal class FindByRepositoryUrlPayload(
    private val url: String
): Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("url", url)
    }
}

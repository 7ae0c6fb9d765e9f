/*
 * Writes every entry of the version map as a string field of the JSON object being built.
 */
package circlet.platform.client

import runtime.json.JsonBuilderContext

internal class ApiVersionsBuilder(private val versions: Map<String, String>) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        for ((key, value) in versions) {
            builder.put(key, value)
        }
    }
}

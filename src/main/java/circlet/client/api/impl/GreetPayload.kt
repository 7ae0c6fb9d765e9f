/*
 * Writes the greeting target as "who" and the integer "delay" into the JSON object being built, in
 * that order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal class GreetPayload(private val who: String, private val delay: Int) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("who", who)
        jsonObjectNode.put("delay", delay)
    }
}

/*
 * Writes "who", "delay" and "statementCount" into the JSON object being built, in that order, each
 * taken unchanged from the constructor arguments.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal class GreetTxPayload(private val who: String, private val delay: Int, private val statementCount: Int) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("who", who)
        jsonObjectNode.put("delay", delay)
        jsonObjectNode.put("statementCount", statementCount)
    }
}

/*
 * Serializes the lines of an InlineDiff into a JSON array, one element per line in order.
 */
package circlet.client.api.impl

import circlet.client.api.InlineDiff
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class InlineDiffLambda(
    private val diff: InlineDiff,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (line in diff.lines) {
            array.pushValue {
                value {
                    // The same registry is handed to jsonify_InlineDiffLine for every line.
                    jsonify_InlineDiffLine(line, this, registry)
                }
            }
        }
    }
}

/*
 * Emits each TextRange in inserts as one JSON array element, pushing an InlineDiffInsertValue per
 * range in list order.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.text.TextRange

internal class InlineDiffInsertsJson(val inserts: List<TextRange>, val context: JsonBuilderContext, val line: InlineDiffLine, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // An empty inserts list pushes no elements; each element reads registry back through this.
        inserts.forEach {
            receiver.pushValue(InlineDiffInsertValue(it, this, receiver))
        }
    }
}

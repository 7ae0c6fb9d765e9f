/*
 * Emits each TextRange in deletes as one JSON array element, pushing an InlineDiffDeleteValue per
 * range in list order.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.text.TextRange

internal class InlineDiffDeletesJson(val deletes: List<TextRange>, val context: JsonBuilderContext, val line: InlineDiffLine, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // An empty deletes list pushes no elements; each element reads registry back through this.
        deletes.forEach {
            receiver.pushValue(InlineDiffDeleteValue(it, this, receiver))
        }
    }
}

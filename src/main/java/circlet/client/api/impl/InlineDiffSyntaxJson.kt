/*
 * Emits each SyntaxMarkup in syntax as one JSON array element, pushing an InlineDiffSyntaxValue
 * per entry in list order.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.code.SyntaxMarkup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class InlineDiffSyntaxJson(val syntax: List<SyntaxMarkup>, val context: JsonBuilderContext, val line: InlineDiffLine, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // An empty syntax list pushes no elements; each element reads registry back through this.
        syntax.forEach {
            receiver.pushValue(InlineDiffSyntaxValue(it, this, receiver))
        }
    }
}

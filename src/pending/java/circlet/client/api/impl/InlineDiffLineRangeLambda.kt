/*
 * Writes a single TextRange as one JSON value when invoked with a value builder context.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext
import runtime.text.TextRange

internal class InlineDiffLineRangeLambda(
    private val range: TextRange,
    private val outer: InlineDiffLineLambda,
    private val array: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value {
            // The registry is read from the enclosing InlineDiffLineLambda, so the range is
            // serialized with the same registry as its line.
            jsonify_TextRange(range, this, outer.registry)
        }
    }
}

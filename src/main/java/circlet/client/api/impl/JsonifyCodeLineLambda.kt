/*
 * Serializes a list of SyntaxMarkup as JSON array elements: each invocation walks syntax in order,
 * pushes one value per entry and delegates that entry's content to jsonify_SyntaxMarkup along with
 * the registry.
 */
package circlet.client.api.impl

import circlet.client.api.CodeLine
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.SyntaxMarkup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class JsonifyCodeLineLambda(
    private val syntax: List<SyntaxMarkup>,
    private val context: JsonBuilderContext,
    private val line: CodeLine,
    private val registry: ExtendableSerializationRegistry,
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(pushValue: JsonArrayBuilderContext) {
        // An empty syntax list leaves the array with no elements.
        syntax.forEach() {
            pushValue.pushValue {
                value {
                    // Writes into the per-element builder that value provides, not into context.
                    jsonify_SyntaxMarkup(it, this, registry)
                }
            }
        }
    }

}

/*
 * Writes each line of a code snippet as one element of a JSON array, in list order, and hands each
 * line's encoding to jsonify_CodeLine with the given registry.
 */
package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class CodeSnippetWriter(
    private val snippet: UnfurlDetailsCodeSnippet,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (line in snippet.lines) {
            // An empty lines list pushes no elements.
            arrayContext.pushValue { val valueContext = this;
                valueContext.value { line.jsonify_CodeLine(this, registry) }
            }
        }
    }
}

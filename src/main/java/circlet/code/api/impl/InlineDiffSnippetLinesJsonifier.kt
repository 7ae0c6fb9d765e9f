/*
 * Fills a JSON array with an inline-diff snippet's lines, one element per line in order, each
 * written by jsonify_InlineDiffLine with the given registry.
 */
package circlet.code.api.impl

import circlet.code.api.CodeDiscussionSnippet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("unchecked_cast")
internal class InlineDiffSnippetLinesJsonifier(private val snippet: CodeDiscussionSnippet, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        // The snippet must be an InlineDiffSnippet; any other subtype makes this cast throw
        // ClassCastException before anything is pushed.
        for (item in (snippet as CodeDiscussionSnippet.InlineDiffSnippet).lines) {
            ctx.pushValue { val valueContext = this; valueContext.value {
                    val jsonContext = this; item.jsonify_InlineDiffLine(jsonContext, registry) } }

        }
    }
}

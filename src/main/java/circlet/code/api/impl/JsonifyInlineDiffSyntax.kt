package circlet.code.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.code.SyntaxMarkup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

// Pushes every syntax markup of an inline diff line as an element of a JSON array.
internal class JsonifyInlineDiffSyntax(
    private val syntax: List<SyntaxMarkup>,
    private val context: JsonBuilderContext,
    private val line: InlineDiffLine,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    /**
     * Each markup becomes one array element, in list order; an empty list pushes nothing, so the
     * array stays empty.
     */
    override fun invoke(ctx: JsonArrayBuilderContext) {
        syntax.forEach {
            // Inside value, this is the element's builder, so the markup writes into its own slot.
            ctx.pushValue { value { it.jsonify_SyntaxMarkup(this, registry) } }
        }
    }
}

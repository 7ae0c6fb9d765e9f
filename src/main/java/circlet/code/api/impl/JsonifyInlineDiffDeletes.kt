package circlet.code.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.text.TextRange

// Pushes every deleted range of an inline diff line as an element of a JSON array.
internal class JsonifyInlineDiffDeletes(
    private val deletes: List<TextRange>,
    private val context: JsonBuilderContext,
    private val line: InlineDiffLine,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    /**
     * Each range becomes one array element, in list order; an empty list pushes nothing, so the
     * array stays empty.
     */
    override fun invoke(ctx: JsonArrayBuilderContext) {
        deletes.forEach {
            // Inside value, this is the element's builder, so the range writes into its own slot.
            ctx.pushValue { value { it.jsonify_TextRange(this, registry) } }
        }
    }
}

package circlet.code.api.impl

import circlet.code.api.ReviewerParam
import circlet.platform.api.KOption
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

// Pushes every reviewer parameter of the option's list as an element of a JSON array.
internal class JsonifyReviewerParamList(
    private val items: List<ReviewerParam>,
    private val context: JsonBuilderContext,
    private val option: KOption<List<ReviewerParam>>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    /**
     * Only items is read here, not option; each parameter becomes one element in list order, and
     * an empty list leaves the array empty.
     */
    override fun invoke(ctx: JsonArrayBuilderContext) {
        items.forEach {
            // The registry is passed down so each parameter serializes itself.
            ctx.pushValue { value { it.jsonify_ReviewerParam(this, registry) } }
        }
    }
}

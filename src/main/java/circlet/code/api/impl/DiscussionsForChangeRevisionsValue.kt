/*
 * Pushes each revision string from a DiscussionsForChangePayload into an array builder, in list
 * order.
 */
package circlet.code.api.impl

import runtime.json.JsonArrayBuilderContext

internal class DiscussionsForChangeRevisionsValue(
    private val payload: DiscussionsForChangePayload
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (it in payload.revisions) builder.push(it)
    }
}

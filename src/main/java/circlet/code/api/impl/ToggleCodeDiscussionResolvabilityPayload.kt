/*
 * Writes a JSON body with the discussion id and the resolvable flag, and puts both fields on every
 * call.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

internal class ToggleCodeDiscussionResolvabilityPayload(
  val discussionId: String,
  val resolvable: Boolean
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("discussionId", discussionId)
        builder.put("resolvable", resolvable)
    }
}

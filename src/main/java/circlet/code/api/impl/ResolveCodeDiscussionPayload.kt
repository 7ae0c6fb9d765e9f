/*
 * Writes a JSON object with two fields, the discussion id as a string and the boolean value, both
 * always put.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

internal class ResolveCodeDiscussionPayload(
  val discussionId: String,
  val value: Boolean
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("discussionId", discussionId)
        builder.put("value", value)
    }
}

/*
 * Writes a one-field JSON body that carries the merge request id as a string under mergeRequestId.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

internal class SuggestMergeRequestSquashMessagePayload(
  val mergeRequestId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("mergeRequestId", mergeRequestId)
    }
}

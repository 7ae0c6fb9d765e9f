/*
 * Writes the wrapped payload's project as a JSON value. The value block is always opened, but it
 * is filled through the payload proxy's registry only when project is non-null.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class RemoveRevisionsFromReviewProject(
    private val payload: RemoveRevisionsFromReviewPayload
) : (JsonValueBuilderContext) -> Unit {
    public override operator fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { jsonBuilder: JsonBuilderContext ->
            payload.project?.let {
                it.jsonify_ProjectIdentifier(jsonBuilder, payload.proxy.__service.registry)
            }
        }
    }
}

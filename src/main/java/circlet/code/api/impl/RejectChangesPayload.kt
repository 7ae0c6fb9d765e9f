package circlet.code.api.impl

import runtime.json.JsonBuilderContext

/**
 * Collecting all parameters for method "rejectChanges" into one payload.
 */
public class RejectChangesPayload(
    private val reviewId: String
) : (JsonBuilderContext) -> Unit {
    /**
     * The id is written as a plain string, with no identifier wrapping or registry lookup.
     */
    public override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("reviewId", reviewId)
    }
}

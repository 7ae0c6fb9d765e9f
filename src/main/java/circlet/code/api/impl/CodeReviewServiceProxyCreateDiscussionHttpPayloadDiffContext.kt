/*
 * Writes a diff context as a single JSON value, serialized with the registry reached through the
 * payload's proxy service.
 */
package circlet.code.api.impl

import circlet.code.api.DiffContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CodeReviewServiceProxyCreateDiscussionHttpPayloadDiffContext(private val diffContext: DiffContext?, private val payload: CodeReviewServiceProxyCreateDiscussionHttpPayload, private val `jsonObjectNode`: JsonBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // When the diff context is null, the value block runs but nothing is written inside
            // it.
            if (diffContext != null)
                diffContext.jsonify_DiffContext(this, payload.proxy.__service.registry)
        }
    }
}

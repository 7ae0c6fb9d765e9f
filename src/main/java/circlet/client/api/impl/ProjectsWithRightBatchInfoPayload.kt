/*
 * Writes the batchInfo of a ProjectsWithRightPayload as one JSON value via jsonify_BatchInfo,
 * using the registry reached through the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class ProjectsWithRightBatchInfoPayload(val payload : ProjectsWithRightPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(context: JsonValueBuilderContext) {
        context.value {
            // A null batchInfo leaves the value block empty.
            if (payload.batchInfo != null) { jsonify_BatchInfo(payload.batchInfo, this, payload.proxy.__service.registry) }
        }
    }
}

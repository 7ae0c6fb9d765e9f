/*
 * Writes the merge mode directly as a value rather than a nested object, using the proxy service's
 * registry. Nothing is written when mode is null.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeMode
import runtime.json.JsonValueBuilderContext

internal class MergeModeValue(
    private val payload: MergeBranchPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        if (payload.mode != null) {
            val registry = payload.proxy.__service.registry
            jsonify_GitMergeMode(payload.mode, receiver, registry)
        }

    }
}

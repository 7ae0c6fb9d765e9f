/*
 * Writes just the project of a RebaseMergeRequestHttpPayload as one standalone JSON value,
 * encoding the identifier through the registry of the payload's proxy service.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class RebaseMergeRequestHttpProjectWriter(
    private val payload: RebaseMergeRequestHttpPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        with(receiver) {
            value {
                if (payload.project != null) {
                    payload.project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
                }
            }
        }
    }
}

package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonValueBuilderContext

/**
 * Writes only the "project" value of a RebaseMergeRequestHttpPayload, taking the registry from
 * that payload's proxy.
 */
internal class RebaseMergeRequestHttpProjectWriter(
    private val payload: RebaseMergeRequestHttpPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        with(receiver) {
            value {
                val identifier: ProjectIdentifier? = payload.project
                // With a null project the value block stays empty.
                if (identifier != null) {
                    identifier.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
                }
            }
        }
    }
}

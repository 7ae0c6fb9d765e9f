/*
 * Writes the payload's project key as one JSON value through jsonify_ProjectKey; a null project
 * leaves the value block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class ListFilesProjectValue(private val payload: ListFilesPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            payload.project?.let {
                jsonify_ProjectKey(it, this, payload.proxy.__service.registry)
            }
        }
    }
}

/*
 * Writes the project value of a rename payload, using the proxy's service registry to serialize
 * the key.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class RenameRepositoryProjectField(val payload: RenameRepositoryPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            // With a null project the value block runs without writing anything.
            if (payload.project != null) {
                jsonify_ProjectKey(payload.project, this, payload.proxy.__service.registry)
            }
        }

    }
}

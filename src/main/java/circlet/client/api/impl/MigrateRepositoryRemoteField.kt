/*
 * Writes the remote value of a migration payload, using the proxy's service registry to serialize
 * the repository.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MigrateRepositoryRemoteField(val payload: MigrateRepositoryPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            // With a null remote the value block runs without writing anything.
            if (payload.remote != null) {
                jsonify_RemoteRepository(payload.remote, this, payload.proxy.__service.registry)
            }
        }

    }
}

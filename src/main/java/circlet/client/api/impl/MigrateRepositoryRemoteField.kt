package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MigrateRepositoryRemoteField(val payload: MigrateRepositoryPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            val value = payload.remote
            // The remote key is always written. For a null remote, this value block writes
            // nothing.
            if (value != null) {
                jsonify_RemoteRepository(value, this, payload.proxy.__service.registry)
            }
        }

    }
}

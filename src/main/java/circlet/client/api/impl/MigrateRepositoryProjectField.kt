package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MigrateRepositoryProjectField(val payload: MigrateRepositoryPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            val value = payload.project
            // The project key is always written. For a null project, this value block writes
            // nothing.
            if (value != null) {
                jsonify_ProjectKey(value, this, payload.proxy.__service.registry)
            }
        }

    }
}

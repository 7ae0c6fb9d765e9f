package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MirrorGitHubRemoteField(val payload: MirrorGitHubRepositoryPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            val value = payload.remote
            // The remote key is always written. For a null remote, this value block writes
            // nothing.
            if (value != null) {
                jsonify_GitHubRemoteRepository(value, this, payload.proxy.__service.registry)
            }
        }

    }
}

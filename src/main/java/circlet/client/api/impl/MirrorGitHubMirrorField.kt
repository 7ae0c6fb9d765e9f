package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MirrorGitHubMirrorField(val payload: MirrorGitHubRepositoryPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            val value = payload.mirror
            // The mirror key is always written. For a null mirror, this value block writes
            // nothing.
            if (value != null) {
                jsonify_RepositoryMirrorOptions(value, this, payload.proxy.__service.registry)
            }
        }

    }
}

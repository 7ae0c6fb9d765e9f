/*
 * Writes the remote value of a GitHub mirror payload with the GitHub-specific serializer, not the
 * generic remote one.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MirrorGitHubRemoteField(val payload: MirrorGitHubRepositoryPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            // With a null remote the value block runs without writing anything.
            if (payload.remote != null) {
                jsonify_GitHubRemoteRepository(payload.remote, this, payload.proxy.__service.registry)
            }
        }

    }
}

/*
 * Writes the mirror options value of a GitHub mirror payload, serialized through the proxy's
 * service registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MirrorGitHubMirrorField(val payload: MirrorGitHubRepositoryPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            // With null options the value block runs without writing anything.
            if (payload.mirror != null) {
                jsonify_RepositoryMirrorOptions(payload.mirror, this, payload.proxy.__service.registry)
            }
        }

    }
}

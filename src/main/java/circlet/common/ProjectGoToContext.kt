/*
 * Project go-to context with an optional repository and commit, tagged by the repository or else
 * the lowercased project key.
 */
package circlet.common

import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ProjectGoToContext(
    val projectKey: ProjectKey,
    val repository: String? = null,
    val commit: String? = null
) : GotoContext {
    override val tag: String = repository ?: projectKey.key.toLowerCase()
}

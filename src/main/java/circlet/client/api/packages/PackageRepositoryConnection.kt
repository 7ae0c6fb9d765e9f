/*
 * Sealed description of a repository connection: Space refers to a project repository by Ref, and
 * Remote to a URL with a credentials kind.
 */
package circlet.client.api.packages

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class PackageRepositoryConnection {
    abstract val id : String
    data class Space(override val id: String, val repository: Ref<ProjectPackageRepository>) : PackageRepositoryConnection()
    /**
     * Both secret fields default to null, whichever credentials kind is chosen.
     */
    data class Remote(
        override val id: String,
        val url: String,
        val credentials: PackageRepositoryCredentials,
        val secretId: String? = null,
        val secretValue: String? = null
    ) : PackageRepositoryConnection()
}

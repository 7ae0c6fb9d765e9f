/*
 * Describes a remote repository location, with optional authentication and an optional refSpec
 * that defaults to null.
 */
package circlet.client.api

public class RemoteRepository(
    public val url: String,
    public val auth: RemoteRepositoryAuth?,
    public val refSpec: String? = null
)

/*
 * Reports a repository's admin capabilities: whether it has a hook server, canGc, and a
 * CanDeleteRepository value.
 */
package circlet.client.api

public class RepoAdminFeatures(
    public val hasHookServer: Boolean,
    public val canGc: Boolean,
    public val canDelete: CanDeleteRepository
)

/*
 * Pairs repository info with optional additional info, which is null when absent.
 */
package circlet.client.api

public class RepoWithAdditionalInfo(
    public val repo: PR_RepositoryInfo,
    public val additionalInfo: AdditionalRepositoryInfo?
)

/*
 * Repository statistics: branch and commit counts, size as a Long, and optional latest and monthly
 * activity.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

public class RepoStats(
    public val totalBranches: Int,
    public val totalCommits: Int,
    public val size: Long,
    public val latestActivity: KDateTime?,
    public val monthlyActivity: RepositoryActivity?
)

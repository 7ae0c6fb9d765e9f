package circlet.code.api

import circlet.client.api.GitCommitInfo
import circlet.client.api.PR_Project
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectKey
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * HTTP API for those calls that cannot be Calls.<br>
 * For example it can return Batches - the call type that is not supported in Calls<br>
 * [listCommits] - Batch
 */
interface CodeViewInternalService {

    /**
     * Results are paged through batchInfo because Calls cannot return a Batch; query may be null.
     */
    suspend fun listCommits(batchInfo: BatchInfo, project: ProjectKey, repository: String, query: String?): Batch<GitCommitWithGraph>

    /**
     * Give commitActivityProjects the same member, from and to values so its projects match the
     * commits listed here.
     */
    suspend fun listCommitActivity(
        batchInfo: BatchInfo,
        member: ProfileIdentifier,
        from: JodaDate,
        to: JodaDate
    ): Batch<GitCommitWithProject>

    /**
     * Returns a list of projects found by [listCommitActivity] call
     */
    suspend fun commitActivityProjects(member: ProfileIdentifier, from: JodaDate, to: JodaDate): List<Ref<PR_Project>>

    /**
     * The branches are passed by name, and the result is a paged Batch like listCommits.
     */
    suspend fun listCommitsBetweenBranches(
        batchInfo: BatchInfo,
        project: ProjectKey,
        repository: String,
        sourceBranch: String,
        targetBranch: String
    ): Batch<GitCommitWithGraph>

    /**
     * Ближайший коммит и (опционально) в каких review он фигурировал.
     */
    suspend fun getCommitWithReviewId(project: ProjectKey, repository: String, commit: String): GitCommitWithReviewNumber?

    /**
     * Ищет ребейзы среди переданных коммитов.
     */
    suspend fun findRebasedCommits(project: ProjectKey, repository: String, commits: List<String>): List<Pair<String, GitCommitInfo>>
}

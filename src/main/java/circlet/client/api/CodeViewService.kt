/*
 * Declares the suspending client API for browsing and changing a project's Git repositories,
 * including commits, branches, diffs, file contents, search and merges, together with helper
 * extensions built on it. The helpers convert ref names between the full refs/heads/ form and the
 * short display form, split commit heads into tags and branches, and wrap getHeads and filesExist
 * into single-item queries. Other extensions read Git model types. They pick a visible path from
 * the new or old side of a change, copy a change with one field replaced, and measure diffs and
 * graph layout lines.
 */
package circlet.client.api

import circlet.platform.api.InitializedChannel
import circlet.platform.api.KDateTime
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * Within this interface only listCommits carries a REST mapping, and
 * getOverallCommitStatusesChannel is excluded from the HTTP API.
 */
@OldHttpApi
@HttpApi(resource = "projects")
interface CodeViewService {

    suspend fun getCommits(project: ProjectKey, repository: String, commits: List<String>): List<GitCommitInfo>

    /**
     * Unlike the other methods, it takes a ProjectIdentifier rather than a ProjectKey and returns
     * a Batch paged by batchInfo. The query may be null.
     */
    @DefaultParameterValues(params = [])
    @Rest.Query(path = "{project}/{repository}/commits", displayName = "List commits matching query")
    suspend fun listCommits(
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        @RepositoryName repository: String,
        query: String?
    ): Batch<GitCommitInfo>

    suspend fun getOverallCommitStatuses(project: ProjectKey, repository: String, commits: List<String>): List<OverallCommitStatus>

    /**
     * Returns a channel typed by single statuses together with an initial list of statuses.
     */
    @HttpApiExclude
    suspend fun getOverallCommitStatusesChannel(
        lifetime: LifetimeSource,
        project: ProjectKey,
        repository: String,
        commits: List<String>
    ): InitializedChannel<OverallCommitStatus, List<OverallCommitStatus>>

    /**
     * The channel element is Unit, so each received item is only a signal and carries no data.
     */
    suspend fun subscribeRepoChanged(lifetime: LifetimeSource, project: ProjectKey, repository: String): ReceiveChannel<Unit>

    suspend fun getCommitChanges(
        batchInfo: BatchInfo,
        project: ProjectKey,
        repository: String,
        commits: List<String>
    ): Batch<GitCommitChange>

    /**
     * getHead below calls this with one filter, skip 0 and limit 1.
     */
    suspend fun getHeads(project: ProjectKey, repository: String, filters: List<GitBranchFilter>, skip: Int, limit: Int): List<GitBranchList>
    suspend fun getFilteredHeads(
        project: ProjectKey, repository: String, prefix: List<String>, filter: String, batchInfo: BatchInfo
    ): Batch<BranchInfo>

    suspend fun getDefaultHead(project: ProjectKey, repository: String): BranchInfo
    suspend fun getDefaultBranch(project: ProjectKey, repository: String): BranchDetails
    suspend fun getBranches(
        batchInfo: BatchInfo, project: ProjectKey,
        repository: String, query: String?, kind: BranchType?
    ): Batch<BranchDetails>

    suspend fun getBranchesCount(project: ProjectKey, repository: String, query: String?, kind: BranchType?): Int
    suspend fun getCommitBranches(project: ProjectKey, repository: String, commit: String): List<BranchInfo>

    suspend fun getInlineDiff(
        project: ProjectKey, repository: String, change: GitCommitChange, ignoreWhitespaces: Boolean, selectedRevision: List<String>?
    ): InlineDiff?

    suspend fun getMergeInlineDiff(
        project: ProjectKey, repository: String, merge: GitMergedFile, sourceBranch: String?, targetBranch: String?, ignoreWhitespaces: Boolean
    ): InlineDiff?

    suspend fun getInlineDiffForStrings(requests: Collection<StringsDiffRequest>, ignoreWhitespaces: Boolean): List<InlineDiff>

    suspend fun getSideBySideDiff(
        project: ProjectKey, repository: String, change: GitCommitChange, ignoreWhitespaces: Boolean, selectedRevision: List<String>?
    ): SideBySideDiff?

    suspend fun getMergeSideBySideDiff(
        project: ProjectKey, repository: String, merge: GitMergedFile, leftBranch: String? = null, rightBranch: String? = null, ignoreWhitespaces: Boolean
    ): SideBySideDiff?

    suspend fun highlightCodeSnippet(content: String, lang: String?): FileContent?
    suspend fun getFileContent(project: ProjectKey, repository: String, commit: String, path: String): FileContent?
    suspend fun getFileContentRaw(project: ProjectKey, repository: String, commit: String, path: String): RawFileContent

    suspend fun getCommitters(project: ProjectKey, repository: String, query: String?): List<GitCommitterProfile>
    /**
     * fileExists below relies on the size of this returned list.
     */
    suspend fun filesExist(project: ProjectKey, repository: String, commit: String, paths: List<String>): List<String>

    suspend fun listFiles(
        project: ProjectKey, repository: String, commit: String?, path: String?, pattern: ListFilesMatch?,
        options: List<ListFilesOptions>, limit: Int?
    ): List<GitFile>

    suspend fun editFiles(
        project: ProjectKey, repository: String, baseCommit: String, targetBranch: String, commitMessage: String,
        files: Collection<Pair<String, GitFileContent>>
    ): GitMergeResult

    suspend fun pathStatistics(
        project: ProjectKey, repository: String, path: String, fromTime: KDateTime, toTime: KDateTime, ticks: Int
    ): PathStatistics?

    suspend fun parseHeadPrefix(project: ProjectKey, repository: String, path: String): Pair<String, BranchInfo>?
    suspend fun fileHistory(
        project: ProjectKey, repository: String, commit: String?, path: String
    ): List<GitResolvedCommitChange>

    suspend fun getFileMeta(project: ProjectKey, repository: String, path: String): FileMeta
    suspend fun getFileAnnotation(project: ProjectKey, repository: String, commit: String, path: String): Annotation

    @Suppress("unused")
    suspend fun textSearch(
        project: ProjectKey, repository: String, query: String, commit: String?,
        fileMask: String?, skip: Int, limit: Int
    ): GitTextOccurrences

    suspend fun searchQueryIndices(project: ProjectKey, repository: String, commit: String, path: String, query: FileSearchQuery): List<MatchIndices>

    suspend fun searchQueryIndicesInBlob(
        project: ProjectKey,
        repository: String,
        blobHash: String,
        query: FileSearchQuery
    ): List<MatchIndices>

    suspend fun searchQueryIndicesInInlineDiff(
        project: ProjectKey, repository: String, change: GitCommitChange, ignoreWhitespaces: Boolean, query: FileSearchQuery
    ): List<MatchIndices>

    suspend fun searchQueryIndicesInMergeInlineDiff(
        project: ProjectKey, repository: String, merge: GitMergedFile, sourceBranch: String?, targetBranch: String?,
        ignoreWhitespaces: Boolean, query: FileSearchQuery
    ): List<MatchIndices>

    suspend fun deleteBranch(project: ProjectKey, repository: String, branch: String)
    suspend fun deleteMergedBranches(project: ProjectKey, repository: String)
    suspend fun createBranch(project: ProjectKey, repository: String, branch: String, commit: String)

    suspend fun mergeBranchPreview(
        project: ProjectKey, repository: String, sourceBranch: String, targetBranch: String?, batchInfo: BatchInfo
    ): GitMergeResult

    suspend fun mergeBranch(
        project: ProjectKey, repository: String, sourceBranch: String, targetBranch: String?, commitMessage: String?, mode: GitMergeMode
    ): GitMergeResult

    suspend fun rebaseBranch(
        project: ProjectKey, repository: String, sourceBranch: String, targetBranch: String?, ffTargetBranch: Boolean,
        deleteSourceBranch: Boolean, rebaseMode: GitRebaseMode, squash: Boolean, squashedCommitMessage: String?
    ): GitRebaseResult
}


/**
 * toFullBranchName adds this prefix and toBranchDisplayName strips it.
 */
const val REFS_HEADS_PREFIX = "refs/heads/"

const val REFS_TAGS_PREFIX = "refs/tags/"

/**
 * "HEAD" and anything already starting with "refs/" are kept as they are, and everything else gets
 * the prefix. So "main" becomes "refs/heads/main" and "refs/tags/v1" is unchanged.
 */
fun String.toFullBranchName(): String = takeIf {
    this == "HEAD" || startsWith("refs/")
} ?: (REFS_HEADS_PREFIX + this)

/**
 * Only the refs/heads/ prefix is removed, so "refs/heads/feature/x" gives "feature/x" while
 * "refs/tags/v1" keeps its full form.
 */
fun String.toBranchDisplayName(): String = removePrefix(REFS_HEADS_PREFIX)

/**
 * Derived from head, not from ref.
 */
val BranchInfo.displayName: String
    get() = head.toBranchDisplayName()

/**
 * Returns null if [BranchInfo.ref] is empty
 */
fun BranchInfo.validate(): BranchInfo? = takeUnless { ref.isEmpty() }

fun toBranchInfo(head: String, ref: String): BranchInfo {
    return BranchInfo(head = head, ref = ref)
}

/**
 * single() throws unless getHeads returns exactly one GitBranchList. The result is that list's
 * first branch, or null when the list has none.
 */
suspend fun CodeViewService.getHead(
    project: ProjectKey,
    repository: String,
    branchName: String
): BranchInfo? {
    val filters = listOf(GitBranchFilter.branch(branchName))
    val res = getHeads(project, repository, filters, skip = 0, limit = 1)
    return res.single().branches.firstOrNull()
}

/**
 * Passes refs/heads/ as the only prefix to getFilteredHeads.
 */
suspend fun CodeViewService.getFilteredBranches(
    project: ProjectKey,
    repository: String,
    filter: String,
    batchInfo: BatchInfo
): Batch<BranchInfo> {
    return getFilteredHeads(project, repository, listOf(REFS_HEADS_PREFIX), filter, batchInfo)
}


/**
 * Built from two empty strings and used for both author fields in missingCommitInfo.
 */
val EmptyGitAuthorInfo = GitAuthorInfo("", "")

/**
 * Any head outside refs/heads/ counts here, so "HEAD" or other refs also land in this list.
 */
val GitCommitInfo.tags: List<String>
    get() = heads.filter { !it.startsWith(REFS_HEADS_PREFIX) }

/**
 * Each refs/heads/ entry becomes a BranchInfo whose head keeps its full form and whose ref is this
 * commit's id.
 */
val GitCommitInfo.branches: List<BranchInfo>
    get() = heads.filter { it.startsWith(REFS_HEADS_PREFIX) }.map { toBranchInfo(it, id) }

/**
 * Builds a GitCommitInfo for the given id with the message "<missing commit>", zeros for both
 * numeric fields, empty authors, empty lists and nulls elsewhere.
 */
fun missingCommitInfo(id: String) = GitCommitInfo(
    id,
    "<missing commit>",
    0,
    0,
    EmptyGitAuthorInfo,
    EmptyGitAuthorInfo,
    null,
    emptyList(),
    emptyList(),
    null
)

fun GitCommitInfo.asShort() = ShortCommitInfo(id, message, commitDate)
fun GitFile.isDirectory(): Boolean {
    return type == GitEntryType.DIR
}

fun GitFile.isFile(): Boolean {
    return type == GitEntryType.FILE
}

/**
 * Leading slashes are trimmed first, so "/README" counts as root-level while "src/a.kt" does not.
 */
fun GitFile.inRoot(): Boolean {
    return !path.trimStart('/').contains("/")
}

/**
 * Trailing slashes are trimmed, so "src/main/" gives "main", and a path without slashes is
 * returned whole.
 */
fun GitFile.name(): String {
    return path.trimEnd('/').substringAfterLast("/")
}

/**
 * A path without any slash comes back unchanged rather than empty, so "README" yields "README".
 */
fun GitFile.parentPath(): String {
    return path.substringBeforeLast('/')
}

/**
 * Prefers the new side's path. When new is null, old must be non-null or !! throws a
 * NullPointerException.
 */
val GitFileChange.visiblePath: String
    get() = new?.path ?: old!!.path

/**
 * An explicit path wins. Otherwise the path of new is used, or of old when new is null, with the
 * same !! risk as above.
 */
val GitCommitChange.visiblePath: String
    get() = path ?: (new ?: old!!).path

/**
 * The commit of new is preferred, with the same fallback to old.
 */
val GitCommitChange.locationRevision: String
    get() = (new ?: old!!).commit

/**
 * Rebuilds the change with every other field copied, replacing only diffSize. withVisiblePath
 * below does the same for path.
 */
fun GitCommitChange.withDiffSize(diffSize: GitDiffSize?): GitCommitChange {
    return GitCommitChange(changeType, old, new, revision, diffSize, path)
}

fun GitCommitChange.withVisiblePath(path: String?): GitCommitChange {
    return GitCommitChange(changeType, old, new, revision, diffSize, path)
}

val GitGraphLayoutLine.isEmpty
    get() = nodes.isEmpty() && edges.isEmpty()

/**
 * Takes the largest value among node positions and both ends of every edge, using 0 for an empty
 * list. Nodes at 1 and 3 plus an edge from 2 to 5 give 5.
 */
fun GitGraphLayoutLine.maxPosition(): Int =
    maxOf(
        nodes.map { it.pos }.max() ?: 0,
        edges.map { maxOf(it.from, it.to) }.max() ?: 0
    )

/**
 * True only when both counts are zero.
 */
val GitDiffSize.isEmpty
    get() = added == 0 && deleted == 0

/**
 * Each line must have null or empty inserts, null or empty deletes, and a null type. A diff with
 * no lines counts as empty.
 */
val InlineDiff.isEmpty: Boolean
    get() = lines.all { (it.inserts?.isEmpty() ?: true) && (it.deletes?.isEmpty() ?: true) && (it.type == null) }

/**
 * Try to calculate maximum possible line number
 */
fun InlineDiff.calcMaxLineNumber(): Int =
    lines.flatMap { listOf(it.oldLineNum, it.newLineNum) }.filterNotNull().max() ?: 0

/**
 * True only when filesExist returns exactly one entry for the single path requested.
 */
suspend fun CodeViewService.fileExists(
    project: ProjectKey,
    repository: String,
    commit: String,
    path: String
): Boolean {
    return filesExist(project, repository, commit, listOf(path)).size == 1
}

/**
 * Calls handler for each value from start through endInclusive, and nothing runs when start
 * exceeds endInclusive. Because both this function and forEach are inline, handler may return from
 * the caller.
 */
inline fun ClosedRangeInt.forEach(handler: (Int) -> Unit): Unit {
    start.rangeTo(endInclusive).forEach { handler(it) }
}

/**
 * Keeps both bounds inclusive, so ClosedRangeInt(2, 4) covers 2, 3 and 4.
 */
fun ClosedRangeInt.toClosedRange(): ClosedRange<Int> =
    IntRange(start, endInclusive)

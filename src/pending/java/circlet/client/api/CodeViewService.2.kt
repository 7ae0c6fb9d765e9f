package circlet.client.api

import runtime.batch.Batch
import runtime.batch.BatchInfo

const val REFS_HEADS_PREFIX = "refs/heads/"

const val REFS_TAGS_PREFIX = "refs/tags/"

/**
 * Names already full ("HEAD" or anything under "refs/") pass through unchanged; a short name like
 * "main" becomes "refs/heads/main".
 */
fun String.toFullBranchName(): String = takeIf {
    this == "HEAD" || startsWith("refs/")
} ?: (REFS_HEADS_PREFIX + this)

fun String.toBranchDisplayName(): String = removePrefix(REFS_HEADS_PREFIX)

val BranchInfo.displayName: String
    get() = head.toBranchDisplayName()

/**
 * Returns null if [BranchInfo.ref] is empty
 */
fun BranchInfo.validate(): BranchInfo? = takeUnless { ref.isEmpty() }

fun toBranchInfo(head: String, ref: String): BranchInfo {
    return BranchInfo(head = head, ref = ref)
}

suspend fun CodeViewService.getHead(
    project: ProjectKey,
    repository: String,
    branchName: String
): BranchInfo? {
    val filters = listOf(GitBranchFilter.branch(branchName))
    val res = getHeads(project, repository, filters, skip = 0, count = 1)
    // single() throws unless exactly one result group comes back; the branch itself may still be
    // absent, giving null.
    return res.single().branches.firstOrNull()
}

suspend fun CodeViewService.getFilteredBranches(
    project: ProjectKey,
    repository: String,
    filter: String,
    batchInfo: BatchInfo
): Batch<BranchInfo> {
    return getFilteredHeads(project, repository, listOf(REFS_HEADS_PREFIX), filter, batchInfo)
}


val EmptyGitAuthorInfo = GitAuthorInfo("", "")

val GitCommitInfo.tags: List<String>
    get() = heads.filter { !it.startsWith(REFS_HEADS_PREFIX) }

val GitCommitInfo.branches: List<BranchInfo>
    get() = heads.filter { it.startsWith(REFS_HEADS_PREFIX) }.map { toBranchInfo(it, id) }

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

fun GitFile.inRoot(): Boolean {
    return !path.trimStart('/').contains("/")
}

fun GitFile.name(): String {
    return path.trimEnd('/').substringAfterLast("/")
}

fun GitFile.parentPath(): String {
    // For a root entry without any slash this returns the whole path, not an empty string.
    return path.substringBeforeLast('/')
}

val GitFileChange.visiblePath: String
    get() = new?.path ?: old!!.path

val GitCommitChange.visiblePath: String
    get() = path ?: (new ?: old!!).path

val GitCommitChange.locationRevision: String
    get() = (new ?: old!!).commit

fun GitCommitChange.withDiffSize(diffSize: GitDiffSize?): GitCommitChange {
    return GitCommitChange(changeType, old, new, revision, diffSize, path)
}

fun GitCommitChange.withVisiblePath(path: String?): GitCommitChange {
    return GitCommitChange(changeType, old, new, revision, diffSize, path)
}

val GitGraphLayoutLine.isEmpty
    get() = nodes.isEmpty() && edges.isEmpty()

/**
 * Yields 0 when both nodes and edges are empty, the same as a line whose highest position is 0.
 */
fun GitGraphLayoutLine.maxPosition(): Int =
    maxOf(
        nodes.map { it.pos }.max() ?: 0,
        edges.map { maxOf(it.from, it.to) }.max() ?: 0
    )

val GitDiffSize.isEmpty
    get() = added == 0 && deleted == 0

val InlineDiff.isEmpty: Boolean
    get() = lines.all { (it.inserts?.isEmpty() ?: true) && (it.deletes?.isEmpty() ?: true) && (it.type == null) }

/**
 * Try to calculate maximum possible line number
 */
fun InlineDiff.calcMaxLineNumber(): Int =
    lines.flatMap { listOf(it.oldLineNum, it.newLineNum) }.filterNotNull().max() ?: 0

suspend fun CodeViewService.fileExists(
    project: ProjectKey,
    repository: String,
    commit: String,
    path: String
): Boolean {
    // filesExist returns the matching subset of the requested paths, so for one path a size of
    // exactly 1 means it exists and 0 means it does not.
    return filesExist(project, repository, commit, listOf(path)).size == 1
}

inline fun ClosedRangeInt.forEach(handler: (Int) -> Unit): Unit {
    start.rangeTo(endInclusive).forEach { handler(it) }
}

fun ClosedRangeInt.toClosedRange(): ClosedRange<Int> =
    IntRange(start, endInclusive)

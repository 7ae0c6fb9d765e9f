/*
 * Extension helpers over code review models. They add a single-branch overload for finding open
 * merge requests and derive display names, branch heads, identifiers and reviewer lists from
 * records whose fields may be null. They also sum discussion counters, evaluate quality gate rules
 * and merge permission, and split commit messages into subject and body. None of them keep state.
 */
package circlet.code.api

import circlet.client.api.GitCommitChangeInRepository
import circlet.client.api.GitCommitterProfile
import circlet.client.api.ProjectIdentifier
import circlet.client.api.toBranchDisplayName
import circlet.client.api.toFullBranchName
import circlet.platform.api.Ref

/**
 * Wraps the one source branch head in a single-element list and delegates to the list-taking
 * overload with the same target head.
 */
suspend fun CodeReviewService.getOpenMergeRequests(
    project: ProjectIdentifier, repositoryName: String, sourceBranchHead: String,
    targetBranchHead: String? = null
): List<Ref<MergeRequestRecord>> =
    getOpenMergeRequests(project, repositoryName, listOf(sourceBranchHead), targetBranchHead)

/**
 * Uses the linked profile id when a profile exists, and falls back to the raw git author name and
 * email only when profile is null.
 */
fun GitCommitterProfile.toReviewCommitAuthor(): ReviewCommitAuthor =
    profile?.let { ReviewCommitAuthor.Profile(it.id) }
        ?: ReviewCommitAuthor.GitCommitter(author, email)

/**
 * Null only when resolvable is explicitly false; a resolvable of true or null yields the resolved
 * flag as it is.
 */
val CodeDiscussionRecord.resolvedOrNull: Boolean?
    get() = if (resolvable != false) resolved else null

// File name without its directories, followed by ":line" when the anchor has a line
val CodeDiscussionRecord.contactName: String?
    get() {
        val filename = anchor.filename ?: return null
        val line = anchor.line
        return filename.takeLastWhile { it != '/' } + if (line != null) ":$line" else ""
    }

fun PropagatedCodeDiscussion.withAnchor(newAnchor: CodeDiscussionAnchor): PropagatedCodeDiscussion {
    return copy(anchor = newAnchor)
}

/**
 * Adds resolved and unresolved counts separately.
 */
operator fun Counter.plus(other: Counter) = Counter(resolved + other.resolved, unresolved + other.unresolved)

operator fun Counter.get(type: DiscussionType): Int {
    return when (type) {
        DiscussionType.RESOLVED -> resolved
        DiscussionType.UNRESOLVED -> unresolved
    }
}

/**
 * Folds from a zero counter, so an empty iterable sums to zero resolved and zero unresolved.
 */
fun Iterable<Counter>.sum(): Counter = fold(Counter(resolved = 0, unresolved = 0)) { acc, counter -> acc + counter }

val CodeReviewRecord.identifier: ReviewIdentifier
    get() = ReviewIdentifier.Id(id)

val Ref<out CodeReviewRecord>.identifier: ReviewIdentifier
    get() = ReviewIdentifier.Id(id)

/**
 * Falls back in order: the head turned into a display name, then the info's display name, then the
 * raw branch string.
 */
val MergeRequestBranchPair.sourceBranchName: String
    get() = sourceBranchInfo?.head?.toBranchDisplayName() ?: sourceBranchInfo?.displayName ?: sourceBranch

val MergeRequestBranchPair.targetBranchName: String
    get() = targetBranchInfo?.head?.toBranchDisplayName() ?: targetBranchInfo?.displayName ?: targetBranch

/**
 * Uses the head as it is if present; otherwise the display name or raw branch is expanded with
 * toFullBranchName.
 */
val MergeRequestBranchPair.sourceBranchHead: String
    get() = sourceBranchInfo?.head ?: (sourceBranchInfo?.displayName ?: sourceBranch).toFullBranchName()

val MergeRequestBranchPair.targetBranchHead: String
    get() = targetBranchInfo?.head ?: (targetBranchInfo?.displayName ?: targetBranch).toFullBranchName()

/**
 * single() throws if the record holds zero branch pairs or more than one.
 */
val MergeRequestRecord.branchPair: MergeRequestBranchPair
    get() = branchPairs.single()

/**
 * Returns the first non-blank line of the title, or an empty string when every line is blank.
 */
val CodeReviewRecord.shortTitle: String
    get() = title.lines().firstOrNull { it.isNotBlank() }.orEmpty()

fun CodeReviewParticipants.getAuthors(): List<CodeReviewParticipant> =
    participants?.filter { it.role == CodeReviewParticipantRole.Author } ?: emptyList()

fun CodeReviewParticipants.getReviewers(): List<CodeReviewParticipant> =
    participants?.filter { it.role == CodeReviewParticipantRole.Reviewer } ?: emptyList()

val CodeReviewParticipant.reviewerState: ReviewerState?
    get() = state

fun ChangeInReview.toChangeInRepository(): GitCommitChangeInRepository =
    GitCommitChangeInRepository(repository, change)

/**
 * "src/A.kt" becomes "/src/A.kt", while paths already starting with "/" are returned unchanged.
 */
fun normalizeFilePath(filePath: String) = if (filePath.startsWith("/")) filePath else "/$filePath"

val QualityGateApproval.approvalRule: ApprovalRule
    get() = ApprovalRule(approvedBy)

/**
 * A null taskName becomes an empty string in the id.
 */
fun QualityGateExternalStatus.fullId(): ExternalCommitStatusId =
    ExternalCommitStatusId(serviceName, taskId, taskName.orEmpty())

fun ExternalCheckDTO.fullId(): ExternalCommitStatusId =
    ExternalCommitStatusId(externalServiceName, taskId, taskName)

/**
 * A passed value of null counts as not passed, and empty lists pass.
 */
val MergeRequestQualityGateSettingsRule.passed: Boolean
    get() = (approvals.all { it.passed == true }
            && externalStatuses.all { it.passed == true }
            && automationJobs.all { it.passed == true })

val MergeRequestQualityGateSettings.passed: Boolean
    get() = rules.all { it.passed }

/**
 * && binds tighter than ||, so ALLOW merges whatever passed is, while QUALITY_GATE_ACTIVE needs
 * passed to be exactly true.
 */
fun MergeRequestQualityGate.canMerge(): Boolean =
    permission == QualityGatePermission.ALLOW ||
            permission == QualityGatePermission.QUALITY_GATE_ACTIVE && passed == true

fun getCommitMessageSubject(message: String, default: String = "<No message>"): String {
    // Only the first line is checked, so a blank first line gives the default even when later
    // lines have text.
    return message.lineSequence().firstOrNull()?.takeIf { it.isNotBlank() } ?: default
}

fun getCommitMessageBody(message: String): String {
    // "Subj\n\nBody\nMore" gives "Body\nMore"; after the subject, only empty lines are skipped,
    // not lines holding whitespace.
    return message.lines().drop(1).dropWhile { it.isEmpty() }.joinToString("\n")
}

fun ApprovalRule.hasEveryone(): Boolean {
    // Strips an optional "+:" prefix before matching, so "+:*" and "@Everyone" both count as
    // everyone.
    return approvedBy.any { it.removePrefix("+:") in setOf("*", "@Everyone") }
}

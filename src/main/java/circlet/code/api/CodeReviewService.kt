/*
 * Declares the suspend API for code reviews: finding and listing reviews, discussions anchored to
 * code, merge requests with merge and rebase, the revisions in a review, participants and approval
 * rules, reading states and per-principal settings. Members carrying Rest or Http route
 * annotations are mapped under the projects resource. Several of those routes are default methods
 * that only convert their arguments and delegate to a plain member, so that member's
 * implementation serves both the Kotlin and the HTTP caller. Live views return an
 * InitializedChannel and take a LifetimeSource, while one-shot reads return Ref, List or Batch
 * values, and list calls take a BatchInfo.
 */
package circlet.code.api

import circlet.client.api.Attachment
import circlet.client.api.GitCommitChange
import circlet.client.api.GitMergeMode
import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergeResultHttp
import circlet.client.api.GitMergedFile
import circlet.client.api.GitRebaseMode
import circlet.client.api.GitRebaseResult
import circlet.client.api.GitRebaseResultHttp
import circlet.client.api.PR_Project
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.client.api.RepositoryName
import circlet.client.api.TD_MemberProfile
import circlet.client.api.toFullBranchName
import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.InitializedChannel
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.HttpApiHidden
import circlet.platform.api.annotations.Rest

import libraries.coroutines.extra.LifetimeSource

import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * Every route path below is relative to the projects resource; most paths start with the {project}
 * segment, but the my-participations query has none.
 */
@HttpApi(resource = "projects")
interface CodeReviewService {
    /**
     * An empty params list goes on routes whose parameters have no Kotlin defaults; where defaults
     * exist, the annotation names each one with its default text. The result is nullable, so
     * callers must handle a null Ref.
     */
    @DefaultParameterValues(params = [])
    @Rest.Get(path = "{project}/code-reviews/{reviewId}")
    @HttpApiDoc(doc = "")
    suspend fun findReview(project: ProjectIdentifier, reviewId: ReviewIdentifier): Ref<CodeReviewRecord>?

    suspend fun createDiscussion(
        anchor: CodeDiscussionAnchor,
        text: String,
        attachments: List<Attachment>? = null,
        diffContext: DiffContext? = null,
        pending: Boolean = false,
        reviewId: ReviewIdentifier? = null
    ): Ref<CodeDiscussionRecord>

    /**
     * The listed defaults, diffContext null and pending false, match the Kotlin defaults in the
     * signature, so an HTTP caller who omits them gets the same values as a Kotlin caller.
     */
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "diffContext", defaultValue = "null"),
        DefaultParameterValues.Param(name = "pending", defaultValue = "false")])
    /**
     * Unlike createDiscussion, which takes a CodeDiscussionAnchor plus attachments, this route
     * takes the repository, revision, filename, line and oldLine as separate values. Filename and
     * both line numbers are nullable.
     */
    @Rest.Create(path = "{project}/repositories/{repository}/revisions/{revision}/code-discussions")
    @HttpApiDoc(doc = "")
    suspend fun createDiscussionHttp(
        text: String,
        diffContext: DiffContext? = null,
        project: ProjectIdentifier,
        @RepositoryName repository: String,
        revision: String,
        filename: String?,
        line: Int?,
        oldLine: Int?,
        pending: Boolean = false
    ): Ref<CodeDiscussionRecord>

    /**
     * Finds discussions for a single GitMergedFile in a merge preview between two branch refs. The
     * channel is typed by DiscussionEvent and a list of PropagatedCodeDiscussion.
     */
    suspend fun getDiscussionsForMergePreviewFile(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        file: GitMergedFile,
        sourceBranchRef: String,
        targetBranchRef: String
    ): InitializedChannel<DiscussionEvent, List<PropagatedCodeDiscussion>>

    /**
     * Takes only the source branch ref, while the per-file call above also needs the target ref.
     * Both channel type arguments are List<FileWithCount>.
     */
    suspend fun getDiscussionCountersForMergePreview(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        sourceBranchRef: String
    ): InitializedChannel<List<FileWithCount>, List<FileWithCount>>

    /**
     * Works on one GitCommitChange viewed across a list of revisions, rather than a single
     * revision as in getDiscussionsInFile.
     */
    suspend fun getDiscussionsForChange(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        revisions: List<String>,
        change: GitCommitChange
    ): InitializedChannel<DiscussionEvent, List<PropagatedCodeDiscussion>>

    /**
     * Addresses a file by one revision and a path string, not by a GitCommitChange.
     */
    suspend fun getDiscussionsInFile(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        revision: String,
        filePath: String
    ): InitializedChannel<DiscussionEvent, List<PropagatedCodeDiscussion>>

    /**
     * Per-file counters for a list of revisions; both channel type arguments are
     * List<FileWithCount>.
     */
    suspend fun getDiscussionCounters(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        revisions: List<String>
    ): InitializedChannel<List<FileWithCount>, List<FileWithCount>>

    /**
     * One-shot read with no lifetime or channel, returning discussion Refs for one review.
     */
    suspend fun getDiscussionsInReview(project: ProjectIdentifier, reviewId: ReviewIdentifier): List<Ref<CodeDiscussionRecord>>

    /**
     * Creates a review over an explicit list of revisions; the title is nullable and has no
     * default.
     */
    @DefaultParameterValues(params = [])
    @Rest.Create(path = "{project}/repositories/{repository}/commit-set-reviews")
    @HttpApiDoc(doc = "")
    suspend fun createCommitSetReview(
        project: ProjectIdentifier,
        @RepositoryName repository: String,
        revisions: List<String>,
        title: String?
    ): Ref<CommitSetReviewRecord>

    /**
     * Deprecated route that calls toFullBranchName on both branch arguments before delegating to
     * createMergeRequest, so any change to createMergeRequest also changes this HTTP route. The
     * annotated reviewers default of null matches the Kotlin default.
     */
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "reviewers", defaultValue = "null")])
    @Rest.Create(path = "{project}/repositories/{repository}/merge-requests")
    @HttpApiDoc(doc = "")
    @Deprecated("Use createMergeRequestV2, since 2020-12-16")
    suspend fun createMergeRequestOld(
        project: ProjectIdentifier,
        @RepositoryName repository: String,
        sourceBranch: String,
        targetBranch: String,
        title: String,
        reviewers: List<ReviewerParam>? = null
    ): Ref<MergeRequestRecord> =
        createMergeRequest(project, repository, sourceBranch.toFullBranchName(), targetBranch.toFullBranchName(), title, reviewers)

    /**
     * Expects full branch heads, which the deprecated route builds from short names. It has no
     * route annotation of its own.
     */
    suspend fun createMergeRequest(
        project: ProjectIdentifier,
        repository: String,
        sourceBranchHead: String,
        targetBranchHead: String,
        title: String,
        reviewers: List<ReviewerParam>? = null
    ): Ref<MergeRequestRecord>

    /**
     * Several source heads can be queried in one call; targetBranchHead defaults to null.
     */
    suspend fun getOpenMergeRequests(
        project: ProjectIdentifier,
        repositoryName: String,
        sourceBranchHeads: List<String>,
        targetBranchHead: String? = null
    ): List<Ref<MergeRequestRecord>>

    suspend fun getPossibleQualityGateExternalStatuses(
        project: ProjectIdentifier,
        repositoryName: String
    ): List<QualityGateExternalStatus>

    /**
     * Returns the concrete MergeRequestStatusImpl type rather than an interface.
     */
    suspend fun getMergeRequestStatus(project: ProjectIdentifier, reviewId: ReviewIdentifier): MergeRequestStatusImpl

    /**
     * Takes a BatchInfo alongside the lifetime. The channel's initial state wraps
     * MergeRequestFiles in a DiscussionChannelInitialState.
     */
    suspend fun getMergeRequestFiles(
        lifetime: LifetimeSource,
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): InitializedChannel<DiscussionEvent, DiscussionChannelInitialState<MergeRequestFiles>>

    /**
     * Settings are looked up by repository name and a branch head, not by review.
     */
    suspend fun getQualityGate(
        project: ProjectIdentifier,
        repositoryName: String,
        branchHead: String
    ): MergeRequestQualityGateSettings

    /**
     * Plain counterpart of mergeMergeRequestHttp; it returns the full GitMergeResult rather than
     * the HTTP result type.
     */
    suspend fun mergeMergeRequest(
        project: ProjectIdentifier,
        mergeRequestId: ReviewIdentifier,
        deleteSourceBranch: Boolean,
        mergeMode: GitMergeMode
    ): GitMergeResult

    /**
     * squashedCommitMessage is nullable and is passed next to the squash flag;
     * rebaseMergeRequestHttp forwards both unchanged.
     */
    suspend fun rebaseMergeRequest(
        project: ProjectIdentifier,
        mergeRequestId: ReviewIdentifier,
        deleteSourceBranch: Boolean,
        rebaseMode: GitRebaseMode,
        squash: Boolean,
        squashedCommitMessage: String?
    ): GitRebaseResult

    /**
     * Unlike the rebase route below, this one has no default body, so implementers must supply it
     * directly; it returns GitMergeResultHttp.
     */
    @DefaultParameterValues(params = [])
    @Http.Put(path = "{project}/code-reviews/{reviewId}/merge", displayName = "Merge Merge Request")
    suspend fun mergeMergeRequestHttp(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        deleteSourceBranch: Boolean,
        mergeMode: GitMergeMode
    ): GitMergeResultHttp

    /**
     * Default implementation that adapts rebaseMergeRequest for HTTP callers.
     */
    @DefaultParameterValues(params = [])
    @Http.Put(path = "{project}/code-reviews/{reviewId}/rebase", displayName = "Rebase Merge Request")
    suspend fun rebaseMergeRequestHttp(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        deleteSourceBranch: Boolean,
        rebaseMode: GitRebaseMode,
        squash: Boolean,
        squashedCommitMessage: String?
    ): GitRebaseResultHttp {
        // Forwards every argument in the same order; reviewId fills the mergeRequestId parameter.
        val result = rebaseMergeRequest(project, reviewId, deleteSourceBranch, rebaseMode, squash, squashedCommitMessage)
        // check throws IllegalStateException when success is false, using result.message to build
        // the exception message, so a failed rebase reaches HTTP callers as an error rather than
        // as a result object.
        check(result.success) { result.message }
        // Only resultCommitIds are copied into the HTTP result. The success flag can be dropped
        // because the check above guarantees it is true at this point.
        return GitRebaseResultHttp(result.resultCommitIds)
    }

    /**
     * Takes a bare String id and no project, unlike the merge and rebase calls.
     */
    suspend fun suggestMergeRequestSquashMessage(mergeRequestId: String): String

    /**
     * Create route on the revisions collection; the Delete route for removal uses the same path.
     */
    @DefaultParameterValues(params = [])
    @Rest.Create(path = "{project}/code-reviews/{reviewId}/revisions", displayName = "Add Revisions to Review")
    @HttpApiDoc(doc = "")
    suspend fun addRevisionsToReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        revisions: List<RevisionInReview>
    )

    /**
     * Has no route of its own; HTTP removal goes through removeRevisionsFromReviewHttp.
     */
    suspend fun removeRevisionsFromReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        revisions: List<RevisionInReview>
    )

    /**
     * Each pair joins a RevisionInReview with a String; no route is declared.
     */
    suspend fun replaceRevisionsInReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        revisions: List<Pair<RevisionInReview, String>>
    )

    /**
     * Takes identifier objects instead of RevisionInReview values and converts them before
     * delegating.
     */
    @DefaultParameterValues(params = [])
    @Rest.Delete(path = "{project}/code-reviews/{reviewId}/revisions", displayName = "Remove Revisions from Review")
    @HttpApiDoc(doc = "")
    suspend fun removeRevisionsFromReviewHttp(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        revisions: List<RevisionInReviewIdentifier>
    ) {
        // Maps each identifier through toRevisionInReview, keeping list order; an empty list is
        // passed on as an empty list.
        removeRevisionsFromReview(project, reviewId, revisions.map { it.toRevisionInReview() })
    }

    @DefaultParameterValues(params = [])
    @Rest.Get(path = "{project}/code-reviews/{reviewId}/details", displayName = "Get Review Details")
    @HttpApiDoc(doc = "")
    suspend fun getReviewDetails(project: ProjectIdentifier, reviewId: ReviewIdentifier): CodeReviewDetailedInfo

    /**
     * Query route returning RevisionInReview values directly rather than Refs.
     */
    @DefaultParameterValues(params = [])
    @Rest.Query(path = "{project}/code-reviews/{reviewId}/unread-revisions")
    @HttpApiDoc(doc = "")
    suspend fun getReviewUnreadRevisions(project: ProjectIdentifier, reviewId: ReviewIdentifier): List<RevisionInReview>

    /**
     * reviewId is a plain String here. The initial state is a Batch of ChangeInReview, sized by
     * the given BatchInfo, inside a DiscussionChannelInitialState.
     */
    suspend fun getReviewChanges(
        lifetime: LifetimeSource,
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        reviewId: String,
        revisions: List<RevisionInReview>
    ): InitializedChannel<DiscussionEvent, DiscussionChannelInitialState<Batch<ChangeInReview>>>

    /**
     * project is nullable. state defaults to Opened and sort to CreatedAtAsc, while every other
     * filter defaults to null.
     */
    suspend fun listReviews(
        batchInfo: BatchInfo,
        project: ProjectIdentifier?,
        state: CodeReviewStateFilter? = CodeReviewStateFilter.Opened,
        text: String? = null,
        author: ProfileIdentifier? = null,
        from: JodaDate? = null,
        to: JodaDate? = null,
        sort: ReviewSorting = ReviewSorting.CreatedAtAsc,
        reviewer: ProfileIdentifier? = null,
        type: ReviewType? = null,
        participant: ProfileIdentifier? = null
    ): Batch<CodeReviewWithCount>

    /**
     * Same filters as listReviews plus repository, which sits before participant, so positional
     * callers moving between the two versions must adjust. It returns CodeReviewListItem instead
     * of CodeReviewWithCount.
     */
    suspend fun listReviewsV2(
        batchInfo: BatchInfo,
        project: ProjectIdentifier?,
        state: CodeReviewStateFilter? = CodeReviewStateFilter.Opened,
        text: String? = null,
        author: ProfileIdentifier? = null,
        from: JodaDate? = null,
        to: JodaDate? = null,
        sort: ReviewSorting = ReviewSorting.CreatedAtAsc,
        reviewer: ProfileIdentifier? = null,
        type: ReviewType? = null,
        repository: String? = null,
        participant: ProfileIdentifier? = null
    ): Batch<CodeReviewListItem>

    /**
     * Every argument is required and non-null here, unlike the optional filters of the list calls.
     */
    suspend fun listReviewsProjectList(
        from: JodaDate,
        to: JodaDate,
        type: ReviewType,
        participant: ProfileIdentifier
    ): List<Ref<PR_Project>>

    /**
     * The eight listed defaults match the Kotlin defaults below, for example state Opened and sort
     * CreatedAtAsc.
     */
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "state", defaultValue = "CodeReviewStateFilter.Opened"),
        DefaultParameterValues.Param(name = "text", defaultValue = "null"),
        DefaultParameterValues.Param(name = "author", defaultValue = "null"),
        DefaultParameterValues.Param(name = "from", defaultValue = "null"),
        DefaultParameterValues.Param(name = "to", defaultValue = "null"),
        DefaultParameterValues.Param(name = "sort", defaultValue = "ReviewSorting.CreatedAtAsc"),
        DefaultParameterValues.Param(name = "reviewer", defaultValue = "null"),
        DefaultParameterValues.Param(name = "type", defaultValue = "null")])
    /**
     * project is non-null on this route. The body passes ten arguments to listReviews by position,
     * so their order must stay in step with that signature; participant is not passed and takes
     * its null default.
     */
    @Rest.Query(path = "{project}/code-reviews")
    @HttpApiDoc(doc = "")
    suspend fun listReviewsHttp(
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        state: CodeReviewStateFilter? = CodeReviewStateFilter.Opened,
        text: String? = null,
        author: ProfileIdentifier? = null,
        from: JodaDate? = null,
        to: JodaDate? = null,
        sort: ReviewSorting = ReviewSorting.CreatedAtAsc,
        reviewer: ProfileIdentifier? = null,
        type: ReviewType? = null
    ): Batch<CodeReviewWithCount> =
        listReviews(batchInfo, project, state, text, author, from, to, sort, reviewer, type)

    /**
     * Live replacement for the deprecated count calls; project and filters both default to null.
     */
    suspend fun getReviewCountsLive(
        lifetime: LifetimeSource,
        project: ProjectIdentifier? = null,
        filters: List<ReviewListQuickFilter>? = null
    ): InitializedChannel<List<Pair<ReviewListQuickFilter, Int>>, List<Pair<ReviewListQuickFilter, Int>>>

    suspend fun hasReviewsInProject(project: ProjectIdentifier): Boolean

    /**
     * Deprecated in favour of getReviewCountsLive, which also accepts a filter list.
     */
    @Deprecated("Use getReviewCountsLive")
    suspend fun getReviewCounts(project: ProjectIdentifier): List<Pair<ReviewListQuickFilter, Int>>

    /**
     * Project-free variant, also deprecated in favour of getReviewCountsLive.
     */
    @Deprecated("Use getReviewCountsLive")
    suspend fun getAllReviewCounts(): List<Pair<ReviewListQuickFilter, Int>>

    /**
     * Returns a single Int; both date bounds are optional.
     */
    suspend fun getMyReviewCounts(from: JodaDate? = null, to: JodaDate? = null): Int

    /**
     * Update route that sets the state directly from a CodeReviewState value.
     */
    @DefaultParameterValues(params = [])
    @Rest.Update(path = "{project}/code-reviews/{reviewId}/state", displayName = "Edit Review State")
    @HttpApiDoc(doc = "")
    suspend fun editReviewState(project: ProjectIdentifier, reviewId: ReviewIdentifier, state: CodeReviewState)

    @DefaultParameterValues(params = [])
    @Rest.Update(path = "{project}/code-reviews/{reviewId}/title", displayName = "Edit Review Title")
    @HttpApiDoc(doc = "")
    suspend fun editReviewTitle(project: ProjectIdentifier, reviewId: ReviewIdentifier, title: String) {
        // Only the title is wrapped with KOption.value; reviewers and authors take their
        // KOption.none() defaults.
        editReview(project, reviewId, KOption.value(title))
    }

    /**
     * Each editable field is a KOption defaulting to none, so callers set any subset by passing
     * values only for the fields they want.
     */
    suspend fun editReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        title: KOption<String> = KOption.none(),
        reviewers: KOption<List<ReviewerParam>> = KOption.none(),
        authors: KOption<List<ReviewAuthorParam>> = KOption.none()
    )

    /**
     * Looked up by a plain String review id with no project.
     */
    suspend fun getReviewChangeReadingStates(reviewId: String): List<ReviewChangeReadingState>

    /**
     * blobId is nullable and comes with an isDeleted flag. Defaults of isRead true and
     * markedManually false mean a bare call sets the read state to true without the manual mark.
     */
    suspend fun updateReviewChangeReadingState(
        project: ProjectIdentifier,
        reviewId: String,
        repository: String,
        filePath: String,
        blobId: String?,
        isDeleted: Boolean,
        isRead: Boolean = true,
        markedManually: Boolean = false
    )

    /**
     * Sets the resolvable flag of one discussion by its String id.
     */
    suspend fun toggleCodeDiscussionResolvability(discussionId: String, resolvable: Boolean)

    suspend fun resolveCodeDiscussion(discussionId: String, value: Boolean)

    /**
     * Query route keyed by ReviewIdentifier; returns member profile Refs.
     */
    @DefaultParameterValues(params = [])
    @Rest.Query(path = "{project}/code-reviews/{reviewId}/suggested-reviewers")
    @HttpApiDoc(doc = "")
    suspend fun getSuggestedReviewers(project: ProjectIdentifier, reviewId: ReviewIdentifier): List<Ref<TD_MemberProfile>>

    /**
     * Works from a repository and two branch heads instead of a review id, and returns
     * SuggestedReviewers.
     */
    suspend fun getSuggestedReviewersForMergeRequest(
        project: ProjectIdentifier,
        repository: String,
        sourceBranchHead: String,
        targetBranchHead: String
    ): SuggestedReviewers

    /**
     * Filters candidates by a search term and returns them as a Batch shaped by BatchInfo.
     */
    suspend fun getPossibleReviewers(reviewId: String, term: String, batchInfo: BatchInfo): Batch<Ref<TD_MemberProfile>>

    suspend fun getReviewCommitters(project: ProjectIdentifier, reviewId: ReviewIdentifier): List<Ref<TD_MemberProfile>>

    /**
     * Deprecated: calls toFullBranchName on targetBranch and delegates to the V2 call with the
     * remaining arguments in V2's order.
     */
    @Deprecated("Deprecated since 2021-02-02. Use V2, kept for backward compatibility with IDEA plugin")
    suspend fun getPossibleReviewersForMergeRequest(
        project: ProjectIdentifier,
        repository: String,
        targetBranch: String,
        batchInfo: BatchInfo,
        term: String
    ): Batch<PossibleReviewer> =
        getPossibleReviewersForMergeRequestV2(project, repository, targetBranch.toFullBranchName(), batchInfo, term)

    /**
     * Expects a full target branch head.
     */
    suspend fun getPossibleReviewersForMergeRequestV2(
        project: ProjectIdentifier,
        repository: String,
        targetBranchHead: String,
        batchInfo: BatchInfo,
        term: String
    ): Batch<PossibleReviewer>

    /**
     * Candidates are limited by one ApprovalRule and a search term.
     */
    suspend fun getQualityGateReviewers(
        project: ProjectIdentifier,
        approvedBy: ApprovalRule,
        term: String,
        batchInfo: BatchInfo
    ): Batch<Ref<TD_MemberProfile>>

    suspend fun getApprovalRuleCounters(project: ProjectIdentifier, rules: List<ApprovalRule>): List<ApprovalRuleCounter>

    /**
     * Matches each listed user against the given rules within one repository.
     */
    suspend fun getMatchingApprovalRules(
        project: ProjectIdentifier,
        repositoryName: String,
        rules: List<ApprovalRule>,
        users: List<ProfileIdentifier>
    ): List<ReviewParticipantMatchingApprovalRules>

    /**
     * The user fills a path segment and role is sent as a value; the Delete route below uses the
     * same path.
     */
    @DefaultParameterValues(params = [])
    @Rest.Create(path = "{project}/code-reviews/{reviewId}/participants/{user}", displayName = "Add Review Participant")
    @HttpApiDoc(doc = "")
    suspend fun addReviewParticipant(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        user: ProfileIdentifier,
        role: CodeReviewParticipantRole
    )

    /**
     * user is nullable; the call targets one quality-gate slot.
     */
    suspend fun alterReviewerSlot(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        user: ProfileIdentifier?,
        slot: CodeReviewParticipantQualityGateSlot
    )

    /**
     * Removal keyed by user and role, mirroring addReviewParticipant.
     */
    @DefaultParameterValues(params = [])
    @Rest.Delete(path = "{project}/code-reviews/{reviewId}/participants/{user}", displayName = "Remove Review Participant")
    @HttpApiDoc(doc = "")
    suspend fun removeReviewParticipant(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        user: ProfileIdentifier,
        role: CodeReviewParticipantRole
    )

    /**
     * The review state calls from here to submitPendingMessages take a bare String review id and
     * no project.
     */
    suspend fun acceptChanges(reviewId: String)

    suspend fun waitAuthorReply(reviewId: String)

    suspend fun resumeReview(reviewId: String)

    /**
     * Deprecated in favour of waitAuthorReply.
     */
    @Deprecated("Use waitAuthorReply instead")
    suspend fun rejectChanges(reviewId: String)

    /**
     * submitPendingMessages defaults to true, so a bare call also submits them.
     */
    suspend fun changeAuthorState(reviewId: String, theirTurn: Boolean, submitPendingMessages: Boolean = true)

    suspend fun submitPendingMessages(reviewId: String)

    /**
     * Hidden from the HTTP API docs; its path sits directly under the resource with no project
     * segment.
     */
    @DefaultParameterValues(params = [])
    @Rest.Query(path = "my-participations")
    @HttpApiDoc(doc = "")
    @HttpApiHidden
    suspend fun listMyReviewParticipations(
        myRole: CodeReviewParticipantRole,
        batchInfo: BatchInfo
    ): Batch<Ref<MeCodeReviewParticipantRecord>>

    suspend fun getPrincipalSettings(): PrincipalCodeReviewSettings

    /**
     * Takes the whole settings object, matching what getPrincipalSettings returns.
     */
    suspend fun alterPrincipalSettings(settings: PrincipalCodeReviewSettings)

    /**
     * Returns chat contact Refs rather than discussion records.
     */
    suspend fun getUnreadReviewDiscussions(project: ProjectIdentifier, reviewId: ReviewIdentifier): List<Ref<ChatContactRecord>>

    /**
     * Binds a chat channel item, given by its String id, to the review.
     */
    suspend fun createReviewUnboundDiscussion(
        projectIdentifier: ProjectIdentifier,
        reviewIdentifier: ReviewIdentifier,
        channelItemId: String
    ): Ref<CodeReviewUnboundDiscussionRecord>

    /**
     * resolved is a nullable Boolean, so callers may pass null as well as true or false.
     */
    suspend fun toggleReviewUnboundDiscussionResolution(
        projectIdentifier: ProjectIdentifier,
        reviewIdentifier: ReviewIdentifier,
        discussionId: String,
        resolved: Boolean?
    )
}

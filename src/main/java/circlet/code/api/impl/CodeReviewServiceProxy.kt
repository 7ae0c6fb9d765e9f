/*
 * Implements CodeReviewService on the client by turning each method call into a named request sent
 * through __service. Each method packs its arguments into a JSON object through its own payload
 * builder. It sends that object under "CodeReviewService" and the method name, and decodes any
 * result with a parser chosen for that method. Every method that takes a LifetimeSource instead
 * opens a live subscription. It creates a channel keyed by a fresh flux id, makes the first call
 * under "flux/CodeReviewService" with that id in the packet metadata, and returns the channel
 * together with the parsed first value. The class keeps no state beyond __service, and its init
 * block registers a fixed version string for the service name when an instance is built.
 */
package circlet.code.api.impl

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
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.code.api.ApprovalRule
import circlet.code.api.ApprovalRuleCounter
import circlet.code.api.ChangeInReview
import circlet.code.api.CodeDiscussionAnchor
import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeReviewDetailedInfo
import circlet.code.api.CodeReviewListItem
import circlet.code.api.CodeReviewParticipantQualityGateSlot
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.CodeReviewRecord
import circlet.code.api.CodeReviewService
import circlet.code.api.CodeReviewState
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.code.api.CodeReviewWithCount
import circlet.code.api.CommitSetReviewRecord
import circlet.code.api.DiffContext
import circlet.code.api.DiscussionChannelInitialState
import circlet.code.api.DiscussionEvent
import circlet.code.api.FileWithCount
import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.code.api.MergeRequestFiles
import circlet.code.api.MergeRequestQualityGateSettings
import circlet.code.api.MergeRequestRecord
import circlet.code.api.MergeRequestStatusImpl
import circlet.code.api.PossibleReviewer
import circlet.code.api.PrincipalCodeReviewSettings
import circlet.code.api.PropagatedCodeDiscussion
import circlet.code.api.QualityGateExternalStatus
import circlet.code.api.ReviewAuthorParam
import circlet.code.api.ReviewChangeReadingState
import circlet.code.api.ReviewIdentifier
import circlet.code.api.ReviewListQuickFilter
import circlet.code.api.ReviewParticipantMatchingApprovalRules
import circlet.code.api.ReviewSorting
import circlet.code.api.ReviewType
import circlet.code.api.ReviewerParam
import circlet.code.api.RevisionInReview
import circlet.code.api.RevisionInReviewIdentifier
import circlet.code.api.SuggestedReviewers
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import libraries.coroutines.extra.LifetimeSource
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

/**
 * Client-side proxy that forwards [CodeReviewService] calls to the API service.
 */
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
internal class CodeReviewServiceProxy(
    val __service: ApiService
) : CodeReviewService {
    /**
     * Accepts the review's changes, sending only the review id string; with no result, makeCall is
     * used without a parser. Throughout this class, payload builders whose arguments are all
     * strings, booleans or dates are built without this@CodeReviewServiceProxy, while every other
     * builder receives the proxy as its first argument.
     */
    override suspend fun acceptChanges(reviewId: String) {
        val payload = jsonObjectNode(AcceptChangesPayload(reviewId))
        __service.makeCall("CodeReviewService", "acceptChanges", payload, withRetry = true)
    }

    /**
     * Adds a user to a review in the given role; removeReviewParticipant sends the same four
     * arguments under its own method name to undo it.
     */
    override suspend fun addReviewParticipant(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        user: ProfileIdentifier,
        role: CodeReviewParticipantRole
    ) {
        // Arguments follow the proxy in the order the method declares them, and the builder
        // receives them positionally, so any reordering here must match the builder.
        val payload = jsonObjectNode(AddReviewParticipantPayload(this@CodeReviewServiceProxy, project, reviewId, user, role))
        __service.makeCall("CodeReviewService", "addReviewParticipant", payload, withRetry = true)
    }

    /**
     * Appends revisions to an existing review in a single request; nothing here checks the list's
     * size, so an empty list is sent as it is.
     */
    override suspend fun addRevisionsToReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        revisions: List<RevisionInReview>
    ) {
        val payload = jsonObjectNode(AddRevisionsToReviewPayload(this@CodeReviewServiceProxy, project, reviewId, revisions))
        __service.makeCall("CodeReviewService", "addRevisionsToReview", payload, withRetry = true)
    }

    /**
     * Stores the caller's code review settings; getPrincipalSettings reads the same
     * PrincipalCodeReviewSettings type back, so the two form a write and read pair.
     */
    override suspend fun alterPrincipalSettings(settings: PrincipalCodeReviewSettings) {
        val payload = jsonObjectNode(AlterPrincipalSettingsPayload(this@CodeReviewServiceProxy, settings))
        __service.makeCall("CodeReviewService", "alterPrincipalSettings", payload, withRetry = true)
    }

    /**
     * Changes a reviewer's quality gate slot; user is nullable and passes through unchanged, so a
     * null user goes into the payload rather than being rejected here.
     */
    override suspend fun alterReviewerSlot(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        user: ProfileIdentifier?,
        slot: CodeReviewParticipantQualityGateSlot
    ) {
        val payload = jsonObjectNode(AlterReviewerSlotPayload(this@CodeReviewServiceProxy, project, reviewId, user, slot))
        __service.makeCall("CodeReviewService", "alterReviewerSlot", payload, withRetry = true)
    }

    /**
     * Sets whether it is the author's turn and, in the same request, whether pending messages are
     * submitted; the separate submitPendingMessages method sends just the review id.
     */
    override suspend fun changeAuthorState(reviewId: String, theirTurn: Boolean, submitPendingMessages: Boolean) {
        val payload = jsonObjectNode(ChangeAuthorStatePayload(reviewId, theirTurn, submitPendingMessages))
        __service.makeCall("CodeReviewService", "changeAuthorState", payload, withRetry = true)
    }

    /**
     * Creates a review over commits named by revision strings in one repository; title is optional
     * and the result comes back as a Ref.
     */
    override suspend fun createCommitSetReview(
        project: ProjectIdentifier,
        repository: String,
        revisions: List<String>,
        title: String?
    ): Ref<CommitSetReviewRecord> {
        val payload = jsonObjectNode(CreateCommitSetReviewPayload(this@CodeReviewServiceProxy, project, repository, revisions, title))
        // makeCallNotNull matches the non-nullable Ref<CommitSetReviewRecord> return type; compare
        // findReview, whose nullable result goes through makeCall with a parser.
        return __service.makeCallNotNull("CodeReviewService", "createCommitSetReview", payload, withRetry = true, parse = CommitSetReviewParser)
    }

    /**
     * Starts a code discussion at an anchor; attachments, diffContext and reviewId may each be
     * null and are forwarded unchanged, and the pending flag is sent exactly as given.
     */
    override suspend fun createDiscussion(
        anchor: CodeDiscussionAnchor,
        text: String,
        attachments: List<Attachment>?,
        diffContext: DiffContext?,
        pending: Boolean,
        reviewId: ReviewIdentifier?
    ): Ref<CodeDiscussionRecord> {
        val payload = jsonObjectNode(CodeReviewServiceProxyCreateDiscussionPayload(this@CodeReviewServiceProxy, anchor, text, attachments, diffContext, pending, reviewId))
        return __service.makeCallNotNull("CodeReviewService", "createDiscussion", payload, withRetry = true, parse = CodeDiscussionParser)
    }

    /**
     * Variant of createDiscussion that locates the discussion by project, repository, revision,
     * filename and line numbers instead of an anchor. filename, line and oldLine are all nullable.
     * It decodes with its own parser even though its return type matches createDiscussion.
     */
    override suspend fun createDiscussionHttp(
        text: String,
        diffContext: DiffContext?,
        project: ProjectIdentifier,
        repository: String,
        revision: String,
        filename: String?,
        line: Int?,
        oldLine: Int?,
        pending: Boolean
    ): Ref<CodeDiscussionRecord> {
        // line and oldLine are both Int? and sit next to each other in this positional call, so
        // their order here must stay aligned with the builder.
        val payload = jsonObjectNode(CodeReviewServiceProxyCreateDiscussionHttpPayload(this@CodeReviewServiceProxy, text, diffContext, project, repository, revision, filename, line, oldLine, pending))
        return __service.makeCallNotNull("CodeReviewService", "createDiscussionHttp", payload, withRetry = true, parse = CodeReviewServiceProxyCreateDiscussionHttpParser)
    }

    /**
     * Opens a merge request between two branch heads in a repository; reviewers may be null, and
     * the created record returns as a Ref through CreateMergeRequestResultParser.
     */
    override suspend fun createMergeRequest(
        project: ProjectIdentifier,
        repository: String,
        sourceBranchHead: String,
        targetBranchHead: String,
        title: String,
        reviewers: List<ReviewerParam>?
    ): Ref<MergeRequestRecord> {
        // sourceBranchHead and targetBranchHead are both plain Strings passed positionally, so
        // keep this order aligned with the builder when editing.
        val payload = jsonObjectNode(CreateMergeRequestPayload(this@CodeReviewServiceProxy, project, repository, sourceBranchHead, targetBranchHead, title, reviewers))
        return __service.makeCallNotNull("CodeReviewService", "createMergeRequest", payload, withRetry = true, parse = CreateMergeRequestResultParser)
    }

    /**
     * Same shape as createMergeRequest but takes sourceBranch and targetBranch instead of heads,
     * and uses its own builder, method name and parser while returning the same Ref type.
     */
    override suspend fun createMergeRequestOld(
        project: ProjectIdentifier,
        repository: String,
        sourceBranch: String,
        targetBranch: String,
        title: String,
        reviewers: List<ReviewerParam>?
    ): Ref<MergeRequestRecord> {
        val payload = jsonObjectNode(CreateMergeRequestOldPayload(this@CodeReviewServiceProxy, project, repository, sourceBranch, targetBranch, title, reviewers))
        return __service.makeCallNotNull("CodeReviewService", "createMergeRequestOld", payload, withRetry = true, parse = CreateMergeRequestOldResultParser)
    }

    /**
     * Creates an unbound discussion in a review from the channel item given by channelItemId,
     * decoded by CreateReviewUnboundDiscussionParser.
     */
    override suspend fun createReviewUnboundDiscussion(
        projectIdentifier: ProjectIdentifier,
        reviewIdentifier: ReviewIdentifier,
        channelItemId: String
    ): Ref<CodeReviewUnboundDiscussionRecord> {
        val payload = jsonObjectNode(CreateReviewUnboundDiscussionPayload(this@CodeReviewServiceProxy, projectIdentifier, reviewIdentifier, channelItemId))
        return __service.makeCallNotNull("CodeReviewService", "createReviewUnboundDiscussion", payload, withRetry = true, parse = CreateReviewUnboundDiscussionParser)
    }

    /**
     * Edits title, reviewers and authors in one request, each wrapped in KOption rather than
     * passed plainly, unlike editReviewTitle, which sends a bare String title.
     */
    override suspend fun editReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        title: KOption<String>,
        reviewers: KOption<List<ReviewerParam>>,
        authors: KOption<List<ReviewAuthorParam>>
    ) {
        val payload = jsonObjectNode(EditReviewPayload(this@CodeReviewServiceProxy, project, reviewId, title, reviewers, authors))
        __service.makeCall("CodeReviewService", "editReview", payload, withRetry = true)
    }

    /**
     * Sets the review to the given CodeReviewState; nothing is returned, so no parser is supplied.
     */
    override suspend fun editReviewState(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        state: CodeReviewState
    ) {
        val payload = jsonObjectNode(EditReviewStatePayload(this@CodeReviewServiceProxy, project, reviewId, state))
        __service.makeCall("CodeReviewService", "editReviewState", payload, withRetry = true)
    }

    override suspend fun editReviewTitle(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        title: String
    ) {
        val payload = jsonObjectNode(EditReviewTitlePayload(this@CodeReviewServiceProxy, project, reviewId, title))
        __service.makeCall("CodeReviewService", "editReviewTitle", payload, withRetry = true)
    }

    /**
     * The only method here whose declared result is nullable, so it uses makeCall with a parser
     * instead of makeCallNotNull, and callers must handle a null Ref.
     */
    override suspend fun findReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): Ref<CodeReviewRecord>? {
        val payload = jsonObjectNode(FindReviewPayload(this@CodeReviewServiceProxy, project, reviewId))
        return __service.makeCall("CodeReviewService", "findReview", payload, withRetry = true, parse = FindReviewParser)
    }

    /**
     * Returns pairs of quick filter and count without any project argument, unlike
     * getReviewCounts, which takes a project and returns the same pair type.
     */
    override suspend fun getAllReviewCounts(): List<Pair<ReviewListQuickFilter, Int>> {
        // GetAllReviewCountsPayload is a value rather than a function call, because the request
        // takes no arguments.
        val payload = jsonObjectNode(GetAllReviewCountsPayload)
        return __service.makeCallNotNull("CodeReviewService", "getAllReviewCounts", payload, withRetry = true, parse = GetAllReviewCountsParser)
    }

    /**
     * Sends the project and all approval rules in one request and returns the counters decoded by
     * GetApprovalRuleCountersParser.
     */
    override suspend fun getApprovalRuleCounters(
        project: ProjectIdentifier,
        rules: List<ApprovalRule>
    ): List<ApprovalRuleCounter> {
        val payload = jsonObjectNode(ApprovalRuleCountersPayload(this@CodeReviewServiceProxy, project, rules))
        return __service.makeCallNotNull("CodeReviewService", "getApprovalRuleCounters", payload, withRetry = true, parse = GetApprovalRuleCountersParser)
    }

    /**
     * Live per-file discussion counts for a set of revisions. The first value and each later
     * update are both lists of FileWithCount. The lifetime is used only to build the channel, not
     * for the initial call.
     */
    override suspend fun getDiscussionCounters(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        revisions: List<String>
    ): InitializedChannel<List<FileWithCount>, List<FileWithCount>> {
        val payload = jsonObjectNode(DiscussionCountersPayload(this@CodeReviewServiceProxy, project, repository, revisions))
        // The id string is the method path plus the value of __service.nextId(), so separate
        // subscriptions are told apart only by what nextId returns.
        val fluxId = FluxId<List<FileWithCount>>("CodeReviewService::getDiscussionCounters/${__service.nextId()}")
        // Decodes each incoming packet's payload as a list of FileWithCount with a new CallContext
        // per packet; the channel is set up before the initial request is sent.
        val eventChannel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(it.payload.parse_List_FileWithCount(context), context)
        }
        // The metadata carries the same id string the channel was built from, which links the
        // initial call to this channel.
        val parseMeta = PacketMeta(fluxId = fluxId.fluxId)
        // Live calls go to the "flux/" prefixed service name with withRetry = false, unlike the
        // one-shot calls in this class which all pass withRetry = true; the first value comes from
        // the parser named for this method, while later updates come through the channel.
        val initial = __service.makeCallNotNull("flux/CodeReviewService", "getDiscussionCounters", payload, withRetry = false, meta = parseMeta, parse = DiscussionCountersInitial)
        // Pairs the live channel with the already parsed first value, so callers receive both from
        // one call.
        return InitializedChannel(eventChannel, initial)
    }

    /**
     * Same live pattern as getDiscussionCounters, keyed by a source branch ref instead of a
     * revision list; the first value and events are both lists of FileWithCount.
     */
    override suspend fun getDiscussionCountersForMergePreview(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        sourceBranchRef: String
    ): InitializedChannel<List<FileWithCount>, List<FileWithCount>> {
        val payload = jsonObjectNode(DiscussionCountersForMergePreviewPayload(this@CodeReviewServiceProxy, project, repository, sourceBranchRef))
        val fluxId = FluxId<List<FileWithCount>>("CodeReviewService::getDiscussionCountersForMergePreview/${__service.nextId()}")
        val eventChannel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(it.payload.parse_List_FileWithCount(context), context)
        }
        val parseMeta = PacketMeta(fluxId = fluxId.fluxId)
        // The first value uses a parser specific to this method, while channel events share
        // parse_List_FileWithCount with getDiscussionCounters.
        val initial = __service.makeCallNotNull("flux/CodeReviewService", "getDiscussionCountersForMergePreview", payload, withRetry = false, meta = parseMeta, parse = DiscussionCountersForMergePreviewInitial)
        return InitializedChannel(eventChannel, initial)
    }

    /**
     * Live discussions for one changed file across the given revisions. The first value is a list
     * of PropagatedCodeDiscussion, while the channel delivers DiscussionEvent items, so the
     * initial and update types differ.
     */
    override suspend fun getDiscussionsForChange(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        revisions: List<String>,
        change: GitCommitChange
    ): InitializedChannel<DiscussionEvent, List<PropagatedCodeDiscussion>> {
        val payload = jsonObjectNode(DiscussionsForChangePayload(this@CodeReviewServiceProxy, project, repository, revisions, change))
        val fluxId = FluxId<DiscussionEvent>("CodeReviewService::getDiscussionsForChange/${__service.nextId()}")
        // Every discussion subscription in this class decodes channel packets with
        // parse_DiscussionEvent, whatever its initial value type.
        val eventChannel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(it.payload.parse_DiscussionEvent(context), context)
        }
        val parseMeta = PacketMeta(fluxId = fluxId.fluxId)
        val initial = __service.makeCallNotNull("flux/CodeReviewService", "getDiscussionsForChange", payload, withRetry = false, meta = parseMeta, parse = DiscussionsForChangeInitial)
        return InitializedChannel(eventChannel, initial)
    }

    /**
     * Live discussions for a file in a merge preview, named by a GitMergedFile and both branch
     * refs. sourceBranchRef precedes targetBranchRef in the builder call, and both are Strings.
     */
    override suspend fun getDiscussionsForMergePreviewFile(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        file: GitMergedFile,
        sourceBranchRef: String,
        targetBranchRef: String
    ): InitializedChannel<DiscussionEvent, List<PropagatedCodeDiscussion>> {
        val payload = jsonObjectNode(DiscussionsForMergePreviewFilePayload(this@CodeReviewServiceProxy, project, repository, file, sourceBranchRef, targetBranchRef))
        val fluxId = FluxId<DiscussionEvent>("CodeReviewService::getDiscussionsForMergePreviewFile/${__service.nextId()}")
        val eventChannel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(it.payload.parse_DiscussionEvent(context), context)
        }
        val parseMeta = PacketMeta(fluxId = fluxId.fluxId)
        val initial = __service.makeCallNotNull("flux/CodeReviewService", "getDiscussionsForMergePreviewFile", payload, withRetry = false, meta = parseMeta, parse = DiscussionsForMergePreviewFileInitial)
        return InitializedChannel(eventChannel, initial)
    }

    /**
     * Live discussions in one file, named by its path, at a single revision; the first value is
     * decoded by DiscussionsInFileInitial.
     */
    override suspend fun getDiscussionsInFile(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        revision: String,
        filePath: String
    ): InitializedChannel<DiscussionEvent, List<PropagatedCodeDiscussion>> {
        val payload = jsonObjectNode(DiscussionsInFilePayload(this@CodeReviewServiceProxy, project, repository, revision, filePath))
        val fluxId = FluxId<DiscussionEvent>("CodeReviewService::getDiscussionsInFile/${__service.nextId()}")
        val eventChannel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(it.payload.parse_DiscussionEvent(context), context)
        }
        val parseMeta = PacketMeta(fluxId = fluxId.fluxId)
        val initial = __service.makeCallNotNull("flux/CodeReviewService", "getDiscussionsInFile", payload, withRetry = false, meta = parseMeta, parse = DiscussionsInFileInitial)
        return InitializedChannel(eventChannel, initial)
    }

    /**
     * One-shot list of discussion Refs for a review, with no lifetime and no channel, sent with
     * withRetry = true like the other one-shot calls.
     */
    override suspend fun getDiscussionsInReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): List<Ref<CodeDiscussionRecord>> {
        val payload = jsonObjectNode(DiscussionsInReviewPayload(this@CodeReviewServiceProxy, project, reviewId))
        return __service.makeCallNotNull("CodeReviewService", "getDiscussionsInReview", payload, withRetry = true, parse = DiscussionsInReviewInitial)
    }

    /**
     * Sends the rules and users in one request and returns the matching approval rules per review
     * participant, decoded by MatchingApprovalRulesParser.
     */
    override suspend fun getMatchingApprovalRules(
        project: ProjectIdentifier,
        repositoryName: String,
        rules: List<ApprovalRule>,
        users: List<ProfileIdentifier>
    ): List<ReviewParticipantMatchingApprovalRules> {
        val payload = jsonObjectNode(MatchingApprovalRulesPayload(this@CodeReviewServiceProxy, project, repositoryName, rules, users))
        return __service.makeCallNotNull("CodeReviewService", "getMatchingApprovalRules", payload, withRetry = true, parse = MatchingApprovalRulesParser)
    }

    /**
     * Live view of a merge request's files. batchInfo is sent only in the initial payload. The
     * first value is a DiscussionChannelInitialState wrapping MergeRequestFiles, and the channel
     * delivers DiscussionEvent updates.
     */
    override suspend fun getMergeRequestFiles(
        lifetime: LifetimeSource,
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): InitializedChannel<DiscussionEvent, DiscussionChannelInitialState<MergeRequestFiles>> {
        val payload = jsonObjectNode(MergeRequestFilesPayload(this@CodeReviewServiceProxy, batchInfo, project, reviewId))
        val fluxId = FluxId<DiscussionEvent>("CodeReviewService::getMergeRequestFiles/${__service.nextId()}")
        val eventChannel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(it.payload.parse_DiscussionEvent(context), context)
        }
        val parseMeta = PacketMeta(fluxId = fluxId.fluxId)
        val initial = __service.makeCallNotNull("flux/CodeReviewService", "getMergeRequestFiles", payload, withRetry = false, meta = parseMeta, parse = MergeRequestFilesInitialParser)
        return InitializedChannel(eventChannel, initial)
    }

    /**
     * Fetches merge request status once as a MergeRequestStatusImpl; this class has no live form
     * of this call.
     */
    override suspend fun getMergeRequestStatus(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): MergeRequestStatusImpl {
        val payload = jsonObjectNode(MergeRequestStatusPayload(this@CodeReviewServiceProxy, project, reviewId))
        return __service.makeCallNotNull("CodeReviewService", "getMergeRequestStatus", payload, withRetry = true, parse = MergeRequestStatusParser)
    }

    /**
     * Counts the caller's reviews between from and to. Both bounds are nullable and forwarded
     * unchanged, and because both are dates, the builder takes no proxy.
     */
    override suspend fun getMyReviewCounts(from: JodaDate?, to: JodaDate?): Int {
        val payload = jsonObjectNode(MyReviewCountsPayload(from, to))
        return __service.makeCallNotNull("CodeReviewService", "getMyReviewCounts", payload, withRetry = true, parse = MyReviewCountsParser)
    }

    /**
     * Lists open merge requests in a repository for the given source heads; targetBranchHead may
     * be null and is forwarded as it is.
     */
    override suspend fun getOpenMergeRequests(
        project: ProjectIdentifier,
        repositoryName: String,
        sourceBranchHeads: List<String>,
        targetBranchHead: String?
    ): List<Ref<MergeRequestRecord>> {
        val payload = jsonObjectNode(OpenMergeRequestsPayload(this@CodeReviewServiceProxy, project, repositoryName, sourceBranchHeads, targetBranchHead))
        return __service.makeCallNotNull("CodeReviewService", "getOpenMergeRequests", payload, withRetry = true, parse = OpenMergeRequestsParser)
    }

    /**
     * Fetches the external status values available to quality gates in one repository.
     */
    override suspend fun getPossibleQualityGateExternalStatuses(project: ProjectIdentifier, repositoryName: String): List<QualityGateExternalStatus> {
        val payload = jsonObjectNode(PossibleQualityGateStatusesPayload(this@CodeReviewServiceProxy, project, repositoryName))
        return __service.makeCallNotNull("CodeReviewService", "getPossibleQualityGateExternalStatuses", payload, withRetry = true, parse = PossibleQualityGateStatusesParser)
    }

    /**
     * Pages through possible reviewers for a review matching term. Here term comes before
     * batchInfo, while both merge request variants below take batchInfo before term.
     */
    override suspend fun getPossibleReviewers(
        reviewId: String,
        term: String,
        batchInfo: BatchInfo
    ): Batch<Ref<TD_MemberProfile>> {
        val payload = jsonObjectNode(PossibleReviewersPayloadBuilder(this@CodeReviewServiceProxy, reviewId, term, batchInfo))
        return __service.makeCallNotNull("CodeReviewService", "getPossibleReviewers", payload, withRetry = true, parse = PossibleReviewersParser)
    }

    /**
     * Possible reviewers for a merge request keyed by target branch name, returning
     * PossibleReviewer entries rather than profile Refs.
     */
    override suspend fun getPossibleReviewersForMergeRequest(
        project: ProjectIdentifier,
        repository: String,
        targetBranch: String,
        batchInfo: BatchInfo,
        term: String
    ): Batch<PossibleReviewer> {
        val payload = jsonObjectNode(PossibleReviewersForMergeRequestPayloadBuilder(this@CodeReviewServiceProxy, project, repository, targetBranch, batchInfo, term))
        return __service.makeCallNotNull("CodeReviewService", "getPossibleReviewersForMergeRequest", payload, withRetry = true, parse = PossibleReviewersForMergeRequestParser)
    }

    /**
     * Takes targetBranchHead instead of targetBranch; otherwise it matches
     * getPossibleReviewersForMergeRequest in argument order and result type, with its own builder,
     * method name and parser.
     */
    override suspend fun getPossibleReviewersForMergeRequestV2(
        project: ProjectIdentifier,
        repository: String,
        targetBranchHead: String,
        batchInfo: BatchInfo,
        term: String
    ): Batch<PossibleReviewer> {
        val payload = jsonObjectNode(PossibleReviewersForMergeRequestV2PayloadBuilder(this@CodeReviewServiceProxy, project, repository, targetBranchHead, batchInfo, term))
        return __service.makeCallNotNull("CodeReviewService", "getPossibleReviewersForMergeRequestV2", payload, withRetry = true, parse = PossibleReviewersForMergeRequestV2Parser)
    }

    /**
     * Reads the settings written by alterPrincipalSettings; like GetAllReviewCountsPayload, its
     * builder is passed as a value because the call takes no arguments.
     */
    override suspend fun getPrincipalSettings(): PrincipalCodeReviewSettings {
        val payload = jsonObjectNode(PrincipalSettingsPayloadBuilder)
        return __service.makeCallNotNull("CodeReviewService", "getPrincipalSettings", payload, withRetry = true, parse = PrincipalSettingsParser)
    }

    /**
     * Reads the merge request quality gate settings that apply to a branch head in a repository.
     */
    override suspend fun getQualityGate(
        project: ProjectIdentifier,
        repositoryName: String,
        branchHead: String
    ): MergeRequestQualityGateSettings {
        val payload = jsonObjectNode(QualityGatePayload(this@CodeReviewServiceProxy, project, repositoryName, branchHead))
        return __service.makeCallNotNull("CodeReviewService", "getQualityGate", payload, withRetry = true, parse = QualityGateParser)
    }

    /**
     * Pages through member profiles under the approval rule approvedBy, filtered by term.
     */
    override suspend fun getQualityGateReviewers(
        project: ProjectIdentifier,
        approvedBy: ApprovalRule,
        term: String,
        batchInfo: BatchInfo
    ): Batch<Ref<TD_MemberProfile>> {
        val payload = jsonObjectNode(QualityGateReviewersPayload(this@CodeReviewServiceProxy, project, approvedBy, term, batchInfo))
        return __service.makeCallNotNull("CodeReviewService", "getQualityGateReviewers", payload, withRetry = true, parse = QualityGateReviewersParser)
    }

    /**
     * Returns per-change reading states for a review; updateReviewChangeReadingState sends them,
     * and reviewId is a plain String here, so no proxy is passed.
     */
    override suspend fun getReviewChangeReadingStates(reviewId: String): List<ReviewChangeReadingState> {
        val payload = jsonObjectNode(ReviewChangeReadingStatesPayload(reviewId))
        return __service.makeCallNotNull("CodeReviewService", "getReviewChangeReadingStates", payload, withRetry = true, parse = ReviewChangeReadingStatesParser)
    }

    /**
     * Live list of review changes. The first value is a DiscussionChannelInitialState holding one
     * Batch of ChangeInReview for batchInfo, while the channel carries DiscussionEvent updates.
     * reviewId is a String here, not a ReviewIdentifier.
     */
    override suspend fun getReviewChanges(
        lifetime: LifetimeSource,
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        reviewId: String,
        revisions: List<RevisionInReview>
    ): InitializedChannel<DiscussionEvent, DiscussionChannelInitialState<Batch<ChangeInReview>>> {
        val payload = jsonObjectNode(ReviewChangesPayload(this@CodeReviewServiceProxy, batchInfo, project, reviewId, revisions))
        val fluxId = FluxId<DiscussionEvent>("CodeReviewService::getReviewChanges/${__service.nextId()}")
        val eventChannel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(it.payload.parse_DiscussionEvent(context), context)
        }
        val parseMeta = PacketMeta(fluxId = fluxId.fluxId)
        val initial = __service.makeCallNotNull("flux/CodeReviewService", "getReviewChanges", payload, withRetry = false, meta = parseMeta, parse = ReviewChangesInitial)
        return InitializedChannel(eventChannel, initial)
    }

    override suspend fun getReviewCommitters(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): List<Ref<TD_MemberProfile>> {
        // One-shot call returning profile Refs for the review, decoded by ReviewCommittersParser.
        val payload = jsonObjectNode(ReviewCommittersPayload(this@CodeReviewServiceProxy, project, reviewId))
        return __service.makeCallNotNull("CodeReviewService", "getReviewCommitters", payload, withRetry = true, parse = ReviewCommittersParser)
    }

    /**
     * One-shot counts per quick filter for one project; getReviewCountsLive returns the same pair
     * type along with later updates.
     */
    override suspend fun getReviewCounts(project: ProjectIdentifier): List<Pair<ReviewListQuickFilter, Int>> {
        val payload = jsonObjectNode(ReviewCountsPayload(this@CodeReviewServiceProxy, project))
        return __service.makeCallNotNull("CodeReviewService", "getReviewCounts", payload, withRetry = true, parse = ReviewCountsParser)
    }

    /**
     * Live counts where project and filters are both nullable and forwarded as they are; unlike
     * the discussion subscriptions, the first value and every event share one type.
     */
    override suspend fun getReviewCountsLive(
        lifetime: LifetimeSource,
        project: ProjectIdentifier?,
        filters: List<ReviewListQuickFilter>?
    ): InitializedChannel<List<Pair<ReviewListQuickFilter, Int>>, List<Pair<ReviewListQuickFilter, Int>>> {
        val payload = jsonObjectNode(ReviewCountsLivePayload(this@CodeReviewServiceProxy, project, filters))
        val fluxId = FluxId<List<Pair<ReviewListQuickFilter, Int>>>("CodeReviewService::getReviewCountsLive/${__service.nextId()}")
        val eventChannel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            // Channel packets go through parse_List_Pair_ReviewListQuickFilter_Int, while the
            // first value is decoded by ReviewCountsInitialParser.
            ParseResult(it.payload.parse_List_Pair_ReviewListQuickFilter_Int(context), context)
        }
        val parseMeta = PacketMeta(fluxId = fluxId.fluxId)
        val initial = __service.makeCallNotNull("flux/CodeReviewService", "getReviewCountsLive", payload, withRetry = false, meta = parseMeta, parse = ReviewCountsInitialParser)
        return InitializedChannel(eventChannel, initial)
    }

    /**
     * Fetches a review's detailed info in a single call.
     */
    override suspend fun getReviewDetails(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): CodeReviewDetailedInfo {
        val payload = jsonObjectNode(ReviewDetailsPayload(this@CodeReviewServiceProxy, project, reviewId))
        return __service.makeCallNotNull("CodeReviewService", "getReviewDetails", payload, withRetry = true, parse = ReviewDetailsParser)
    }

    /**
     * Returns unread revisions as RevisionInReview values, the same type that addRevisionsToReview
     * and removeRevisionsFromReview accept.
     */
    override suspend fun getReviewUnreadRevisions(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): List<RevisionInReview> {
        val payload = jsonObjectNode(ReviewUnreadRevisionsPayload(this@CodeReviewServiceProxy, project, reviewId))
        return __service.makeCallNotNull("CodeReviewService", "getReviewUnreadRevisions", payload, withRetry = true, parse = ReviewUnreadRevisionsParser)
    }

    /**
     * Suggested reviewers for an existing review as profile Refs;
     * getSuggestedReviewersForMergeRequest instead takes both branch heads and returns a
     * SuggestedReviewers object.
     */
    override suspend fun getSuggestedReviewers(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): List<Ref<TD_MemberProfile>> {
        val payload = jsonObjectNode(SuggestedReviewersPayload(this@CodeReviewServiceProxy, project, reviewId))
        return __service.makeCallNotNull("CodeReviewService", "getSuggestedReviewers", payload, withRetry = true, parse = SuggestedReviewersParser)
    }

    override suspend fun getSuggestedReviewersForMergeRequest(
        project: ProjectIdentifier,
        repository: String,
        sourceBranchHead: String,
        targetBranchHead: String
    ): SuggestedReviewers {
        val payload = jsonObjectNode(SuggestedReviewersForMergeRequestPayload(this@CodeReviewServiceProxy, project, repository, sourceBranchHead, targetBranchHead))
        return __service.makeCallNotNull("CodeReviewService", "getSuggestedReviewersForMergeRequest", payload, withRetry = true, parse = SuggestedReviewersForMergeRequestParser)
    }

    /**
     * Returns the review's unread discussions as chat contact Refs.
     */
    override suspend fun getUnreadReviewDiscussions(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier
    ): List<Ref<ChatContactRecord>> {
        val payload = jsonObjectNode(UnreadReviewDiscussionsPayload(this@CodeReviewServiceProxy, project, reviewId))
        return __service.makeCallNotNull("CodeReviewService", "getUnreadReviewDiscussions", payload, withRetry = true, parse = UnreadReviewDiscussionsParser)
    }

    /**
     * Returns a non-null Boolean for whether the project has reviews.
     */
    override suspend fun hasReviewsInProject(project: ProjectIdentifier): Boolean {
        val payload = jsonObjectNode(HasReviewsInProjectPayload(this@CodeReviewServiceProxy, project))
        return __service.makeCallNotNull("CodeReviewService", "hasReviewsInProject", payload, withRetry = true, parse = HasReviewsInProjectParser)
    }

    /**
     * Pages through the caller's review participations in the given role.
     */
    override suspend fun listMyReviewParticipations(
        myRole: CodeReviewParticipantRole,
        batchInfo: BatchInfo
    ): Batch<Ref<MeCodeReviewParticipantRecord>> {
        val payload = jsonObjectNode(ListMyReviewParticipationsPayload(this@CodeReviewServiceProxy, myRole, batchInfo))
        return __service.makeCallNotNull("CodeReviewService", "listMyReviewParticipations", payload, withRetry = true, parse = MyReviewParticipationsParser)
    }

    /**
     * Filtered, paged review list. author, reviewer and participant are all ProfileIdentifier?,
     * and from and to are both JodaDate?, all passed positionally, so keep this argument order
     * aligned with ListReviewsPayload. Every nullable filter, null included, is forwarded
     * unchanged.
     */
    override suspend fun listReviews(
        batchInfo: BatchInfo,
        project: ProjectIdentifier?,
        state: CodeReviewStateFilter?,
        text: String?,
        author: ProfileIdentifier?,
        from: JodaDate?,
        to: JodaDate?,
        sort: ReviewSorting,
        reviewer: ProfileIdentifier?,
        type: ReviewType?,
        participant: ProfileIdentifier?
    ): Batch<CodeReviewWithCount> {
        val payload = jsonObjectNode(ListReviewsPayload(this@CodeReviewServiceProxy, batchInfo, project, state, text, author, from, to, sort, reviewer, type, participant))
        return __service.makeCallNotNull("CodeReviewService", "listReviews", payload, withRetry = true, parse = ReviewsBatchParser)
    }

    /**
     * Requires a project, has no participant filter, and returns the same CodeReviewWithCount
     * batch type as listReviews through ListReviewsHttpParser.
     */
    override suspend fun listReviewsHttp(
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        state: CodeReviewStateFilter?,
        text: String?,
        author: ProfileIdentifier?,
        from: JodaDate?,
        to: JodaDate?,
        sort: ReviewSorting,
        reviewer: ProfileIdentifier?,
        type: ReviewType?
    ): Batch<CodeReviewWithCount> {
        val payload = jsonObjectNode(ListReviewsHttpPayload(this@CodeReviewServiceProxy, batchInfo, project, state, text, author, from, to, sort, reviewer, type))
        return __service.makeCallNotNull("CodeReviewService", "listReviewsHttp", payload, withRetry = true, parse = ListReviewsHttpParser)
    }

    /**
     * Lists projects for a participant's reviews of one type between from and to; unlike the other
     * list methods, every argument here is non-null.
     */
    override suspend fun listReviewsProjectList(
        from: JodaDate,
        to: JodaDate,
        type: ReviewType,
        participant: ProfileIdentifier
    ): List<Ref<PR_Project>> {
        val payload = jsonObjectNode(ListReviewsProjectListPayload(this@CodeReviewServiceProxy, from, to, type, participant))
        return __service.makeCallNotNull("CodeReviewService", "listReviewsProjectList", payload, withRetry = true, parse = ListReviewsProjectListParser)
    }

    /**
     * Extends listReviews with a repository filter placed between type and participant, and
     * returns CodeReviewListItem entries instead of CodeReviewWithCount.
     */
    override suspend fun listReviewsV2(
        batchInfo: BatchInfo,
        project: ProjectIdentifier?,
        state: CodeReviewStateFilter?,
        text: String?,
        author: ProfileIdentifier?,
        from: JodaDate?,
        to: JodaDate?,
        sort: ReviewSorting,
        reviewer: ProfileIdentifier?,
        type: ReviewType?,
        repository: String?,
        participant: ProfileIdentifier?
    ): Batch<CodeReviewListItem> {
        val payload = jsonObjectNode(ListReviewsV2Payload(this@CodeReviewServiceProxy, batchInfo, project, state, text, author, from, to, sort, reviewer, type, repository, participant))
        return __service.makeCallNotNull("CodeReviewService", "listReviewsV2", payload, withRetry = true, parse = ListReviewsV2Parser)
    }

    /**
     * Merges with the given mergeMode and deleteSourceBranch flag and returns the GitMergeResult.
     */
    override suspend fun mergeMergeRequest(
        project: ProjectIdentifier,
        mergeRequestId: ReviewIdentifier,
        deleteSourceBranch: Boolean,
        mergeMode: GitMergeMode
    ): GitMergeResult {
        val payload = jsonObjectNode(MergeMergeRequestPayload(this@CodeReviewServiceProxy, project, mergeRequestId, deleteSourceBranch, mergeMode))
        return __service.makeCallNotNull("CodeReviewService", "mergeMergeRequest", payload, withRetry = true, parse = MergeMergeRequestParser)
    }

    /**
     * Takes the same arguments as mergeMergeRequest with the id named reviewId, and returns
     * GitMergeResultHttp through its own parser.
     */
    override suspend fun mergeMergeRequestHttp(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        deleteSourceBranch: Boolean,
        mergeMode: GitMergeMode
    ): GitMergeResultHttp {
        val payload = jsonObjectNode(MergeMergeRequestHttpPayload(this@CodeReviewServiceProxy, project, reviewId, deleteSourceBranch, mergeMode))
        return __service.makeCallNotNull("CodeReviewService", "mergeMergeRequestHttp", payload, withRetry = true, parse = MergeMergeRequestHttpParser)
    }

    /**
     * Rebases with rebaseMode; squash and the nullable squashedCommitMessage are sent together,
     * and suggestMergeRequestSquashMessage returns a String of the type this message takes.
     */
    override suspend fun rebaseMergeRequest(
        project: ProjectIdentifier,
        mergeRequestId: ReviewIdentifier,
        deleteSourceBranch: Boolean,
        rebaseMode: GitRebaseMode,
        squash: Boolean,
        squashedCommitMessage: String?
    ): GitRebaseResult {
        val payload = jsonObjectNode(RebaseMergeRequestPayload(this@CodeReviewServiceProxy, project, mergeRequestId, deleteSourceBranch, rebaseMode, squash, squashedCommitMessage))
        return __service.makeCallNotNull("CodeReviewService", "rebaseMergeRequest", payload, withRetry = true, parse = RebaseMergeRequestParser)
    }

    /**
     * Takes the same arguments as rebaseMergeRequest with the id named reviewId, and returns
     * GitRebaseResultHttp through its own parser.
     */
    override suspend fun rebaseMergeRequestHttp(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        deleteSourceBranch: Boolean,
        rebaseMode: GitRebaseMode,
        squash: Boolean,
        squashedCommitMessage: String?
    ): GitRebaseResultHttp {
        val payload = jsonObjectNode(RebaseMergeRequestHttpPayload(this@CodeReviewServiceProxy, project, reviewId, deleteSourceBranch, rebaseMode, squash, squashedCommitMessage))
        return __service.makeCallNotNull("CodeReviewService", "rebaseMergeRequestHttp", payload, withRetry = true, parse = RebaseMergeRequestHttpParser)
    }

    /**
     * Counterpart of acceptChanges, taking the same single String argument and returning nothing.
     */
    override suspend fun rejectChanges(reviewId: String) {
        val payload = jsonObjectNode(RejectChangesPayload(reviewId))
        __service.makeCall("CodeReviewService", "rejectChanges", payload, withRetry = true)
    }

    /**
     * Sends the same four arguments as addReviewParticipant under its own method name.
     */
    override suspend fun removeReviewParticipant(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        user: ProfileIdentifier,
        role: CodeReviewParticipantRole
    ) {
        val payload = jsonObjectNode(RemoveReviewParticipantPayload(this@CodeReviewServiceProxy, project, reviewId, user, role))
        __service.makeCall("CodeReviewService", "removeReviewParticipant", payload, withRetry = true)
    }

    /**
     * Removes the given RevisionInReview values; removeRevisionsFromReviewHttp takes
     * RevisionInReviewIdentifier values instead.
     */
    override suspend fun removeRevisionsFromReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        revisions: List<RevisionInReview>
    ) {
        val payload = jsonObjectNode(RemoveRevisionsFromReviewPayload(this@CodeReviewServiceProxy, project, reviewId, revisions))
        __service.makeCall("CodeReviewService", "removeRevisionsFromReview", payload, withRetry = true)
    }

    override suspend fun removeRevisionsFromReviewHttp(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        revisions: List<RevisionInReviewIdentifier>
    ) {
        val payload = jsonObjectNode(RemoveRevisionsFromReviewHttpPayload(this@CodeReviewServiceProxy, project, reviewId, revisions))
        __service.makeCall("CodeReviewService", "removeRevisionsFromReviewHttp", payload, withRetry = true)
    }

    /**
     * Each pair holds a revision in the review and a String sent with it; the whole list goes in
     * one request.
     */
    override suspend fun replaceRevisionsInReview(
        project: ProjectIdentifier,
        reviewId: ReviewIdentifier,
        revisions: List<Pair<RevisionInReview, String>>
    ) {
        val payload = jsonObjectNode(ReplaceRevisionsInReviewPayload(this@CodeReviewServiceProxy, project, reviewId, revisions))
        __service.makeCall("CodeReviewService", "replaceRevisionsInReview", payload, withRetry = true)
    }

    /**
     * Sets a discussion's resolved flag to value; the builder takes only the id and the Boolean,
     * so no proxy is passed.
     */
    override suspend fun resolveCodeDiscussion(discussionId: String, value: Boolean) {
        val payload = jsonObjectNode(ResolveCodeDiscussionPayload(discussionId, value))
        __service.makeCall("CodeReviewService", "resolveCodeDiscussion", payload, withRetry = true)
    }

    /**
     * Sends only the review id; there is no result.
     */
    override suspend fun resumeReview(reviewId: String) {
        val payload = jsonObjectNode(ResumeReviewPayload(reviewId))
        __service.makeCall("CodeReviewService", "resumeReview", payload, withRetry = true)
    }

    /**
     * Submits pending messages for a review without the turn change that changeAuthorState can
     * make.
     */
    override suspend fun submitPendingMessages(reviewId: String) {
        val payload = jsonObjectNode(SubmitPendingMessagesPayload(reviewId))
        __service.makeCall("CodeReviewService", "submitPendingMessages", payload, withRetry = true)
    }

    /**
     * The suggested squash message is decoded by SuggestMergeRequestSquashMessageReader into a
     * non-null String.
     */
    override suspend fun suggestMergeRequestSquashMessage(mergeRequestId: String): String {
        val payload = jsonObjectNode(SuggestMergeRequestSquashMessagePayload(mergeRequestId))
        return __service.makeCallNotNull("CodeReviewService", "suggestMergeRequestSquashMessage", payload, withRetry = true, parse = SuggestMergeRequestSquashMessageReader)
    }

    /**
     * Sets whether a discussion is resolvable, which is separate from resolveCodeDiscussion's
     * resolved flag.
     */
    override suspend fun toggleCodeDiscussionResolvability(discussionId: String, resolvable: Boolean) {
        val payload = jsonObjectNode(ToggleCodeDiscussionResolvabilityPayload(discussionId, resolvable))
        __service.makeCall("CodeReviewService", "toggleCodeDiscussionResolvability", payload, withRetry = true)
    }

    /**
     * resolved is Boolean?, so null is a third value sent in the payload alongside true and false.
     */
    override suspend fun toggleReviewUnboundDiscussionResolution(
        projectIdentifier: ProjectIdentifier,
        reviewIdentifier: ReviewIdentifier,
        discussionId: String,
        resolved: Boolean?
    ) {
        val payload = jsonObjectNode(ToggleReviewUnboundDiscussionResolutionPayload(this@CodeReviewServiceProxy, projectIdentifier, reviewIdentifier, discussionId, resolved))
        __service.makeCall("CodeReviewService", "toggleReviewUnboundDiscussionResolution", payload, withRetry = true)
    }

    /**
     * Records a file's reading state in a review, and blobId may be null. isDeleted, isRead and
     * markedManually are three Booleans passed positionally, so their order here must stay aligned
     * with the builder.
     */
    override suspend fun updateReviewChangeReadingState(
        project: ProjectIdentifier,
        reviewId: String,
        repository: String,
        filePath: String,
        blobId: String?,
        isDeleted: Boolean,
        isRead: Boolean,
        markedManually: Boolean
    ) {
        val payload = jsonObjectNode(UpdateReviewChangeReadingStatePayload(this@CodeReviewServiceProxy, project, reviewId, repository, filePath, blobId, isDeleted, isRead, markedManually))
        __service.makeCall("CodeReviewService", "updateReviewChangeReadingState", payload, withRetry = true)
    }

    /**
     * Sends only the review id; like the other single-string calls, it returns nothing and builds
     * no proxy into the payload.
     */
    override suspend fun waitAuthorReply(reviewId: String) {
        val payload = jsonObjectNode(WaitAuthorReplyPayload(reviewId))
        __service.makeCall("CodeReviewService", "waitAuthorReply", payload, withRetry = true)
    }

    /**
     * Runs at construction, after __service is set from the constructor, so the version string is
     * registered before any method on this instance can be called.
     */
    init {
        __service.registerVersion("CodeReviewService", "57d194b2b0c6b28a902cce0fede9abe5dda6fb37")
    }
}

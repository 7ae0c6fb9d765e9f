/*
 * Implements CodeViewService on the client by turning every call into a named remote request on
 * the injected ApiService. Each ordinary method wraps its arguments in a payload object and
 * converts it with jsonObjectNode. It then passes the result to makeCall or makeCallNotNull under
 * the service name "CodeViewService", with a parser wherever a value comes back. The two streaming
 * methods first open a channel keyed by a fresh FluxId. They then send the request to
 * "flux/CodeViewService" with that id in PacketMeta, so later packets arrive through the channel.
 * The only field is __service, which all methods share, and init registers the version once per
 * instance before any method can be called.
 */
package circlet.client.api.impl

import circlet.client.api.Annotation
import circlet.client.api.BranchDetails
import circlet.client.api.BranchInfo
import circlet.client.api.BranchType
import circlet.client.api.CodeViewService
import circlet.client.api.FileContent
import circlet.client.api.FileMeta
import circlet.client.api.FileSearchQuery
import circlet.client.api.GitBranchFilter
import circlet.client.api.GitBranchList
import circlet.client.api.GitCommitChange
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitCommitterProfile
import circlet.client.api.GitFile
import circlet.client.api.GitFileContent
import circlet.client.api.GitMergeMode
import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergedFile
import circlet.client.api.GitRebaseMode
import circlet.client.api.GitRebaseResult
import circlet.client.api.GitResolvedCommitChange
import circlet.client.api.GitTextOccurrences
import circlet.client.api.InlineDiff
import circlet.client.api.ListFilesMatch
import circlet.client.api.ListFilesOptions
import circlet.client.api.MatchIndices
import circlet.client.api.OverallCommitStatus
import circlet.client.api.PathStatistics
import circlet.client.api.ProjectIdentifier
import circlet.client.api.ProjectKey
import circlet.client.api.RawFileContent
import circlet.client.api.SideBySideDiff
import circlet.client.api.StringsDiffRequest
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.KDateTime
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel

import libraries.coroutines.extra.LifetimeSource

import kotlinx.coroutines.channels.ReceiveChannel

import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

/**
 * Version: 2a5673df87482ac0a1cd6b88e5cae2d4ecde5c47
 */
internal class CodeViewServiceProxy(
    val __service: ApiService
) : CodeViewService {

    /**
     * Runs during construction, so the version string shown in the class comment is registered
     * with __service before any method of this proxy sends a request.
     */
    init {
        __service.registerVersion("CodeViewService", "2a5673df87482ac0a1cd6b88e5cae2d4ecde5c47")
    }

    override suspend fun createBranch(
        project: ProjectKey,
        repository: String,
        branch: String,
        commit: String
    ) {
        // Arguments reach CreateBranchPayload by position, and branch and commit are both Strings,
        // so swapping them here or in the payload constructor would still compile but send them
        // reversed.
        val payload = jsonObjectNode(CreateBranchPayload(this, project, repository, branch, commit))
        // The three branch-maintenance calls return Unit, so makeCall is used without a parser and
        // its generic result is inferred as Unit from the function's return type.
        return __service.makeCall("CodeViewService", "createBranch", payload, true)
    }

    override suspend fun deleteBranch(
        project: ProjectKey,
        repository: String,
        branch: String
    ) {
        val payload = jsonObjectNode(DeleteBranchPayload(this, project, repository, branch))
        return __service.makeCall("CodeViewService", "deleteBranch", payload, true)
    }

    override suspend fun deleteMergedBranches(
        project: ProjectKey,
        repository: String
    ) {
        // No branch names are sent; the payload carries only project and repository.
        val payload = jsonObjectNode(DeleteMergedBranchesPayload(this, project, repository))
        return __service.makeCall("CodeViewService", "deleteMergedBranches", payload, true)
    }

    override suspend fun editFiles(
        project: ProjectKey,
        repository: String,
        baseCommit: String,
        targetBranch: String,
        commitMessage: String,
        files: Collection<Pair<String, GitFileContent>>
    ): GitMergeResult {
        // Each entry in files pairs a String with its GitFileContent, and the collection goes into
        // the payload as given, with no check here for empty input or repeated keys.
        val payload = jsonObjectNode(EditFilesPayload(this, project, repository, baseCommit, targetBranch, commitMessage, files))
        // Returns GitMergeResult just like mergeBranch, but decodes it with EditFilesResultParser
        // rather than MergeBranchParser.
        return __service.makeCallNotNull("CodeViewService", "editFiles", payload, true, parse = EditFilesResultParser)
    }

    override suspend fun fileHistory(
        project: ProjectKey,
        repository: String,
        commit: String?,
        path: String
    ): List<GitResolvedCommitChange> {
        // commit is nullable and is forwarded unchanged; this proxy gives null no meaning of its
        // own.
        val payload = jsonObjectNode(FileHistoryPayload(this, project, repository, commit, path))
        return __service.makeCallNotNull("CodeViewService", "fileHistory", payload, true, parse = FileHistoryResultParser)
    }

    override suspend fun filesExist(
        project: ProjectKey,
        repository: String,
        commit: String,
        paths: List<String>
    ): List<String> {
        val payload = jsonObjectNode(FilesExistPayload(this, project, repository, commit, paths))
        // paths is sent as given, so an empty list still makes a request; FilesExistParser decodes
        // the reply into a List<String>.
        return __service.makeCallNotNull("CodeViewService", "filesExist", payload, true, parse = FilesExistParser)
    }

    override suspend fun getBranches(
        batchInfo: BatchInfo,
        project: ProjectKey,
        repository: String,
        query: String?,
        kind: BranchType?
    ): Batch<BranchDetails> {
        // Paged call: batchInfo is the first payload argument and the reply is a
        // Batch<BranchDetails>, while getBranchesCount takes the same query and kind without
        // paging.
        val payload = jsonObjectNode(BranchesPayload(this, batchInfo, project, repository, query, kind))
        return __service.makeCallNotNull("CodeViewService", "getBranches", payload, true, parse = BranchesParser)
    }

    override suspend fun getBranchesCount(
        project: ProjectKey,
        repository: String,
        query: String?,
        kind: BranchType?
    ): Int {
        val payload = jsonObjectNode(BranchesCountPayload(this, project, repository, query, kind))
        // Returns a plain Int decoded by BranchesCountParser; query and kind may both be null and
        // are sent as they are.
        return __service.makeCallNotNull("CodeViewService", "getBranchesCount", payload, true, parse = BranchesCountParser)
    }

    override suspend fun getCommitBranches(
        project: ProjectKey,
        repository: String,
        commit: String
    ): List<BranchInfo> {
        val payload = jsonObjectNode(CommitBranchesPayload(this, project, repository, commit))
        return __service.makeCallNotNull("CodeViewService", "getCommitBranches", payload, true, parse = CommitBranchesParser)
    }

    override suspend fun getCommitChanges(
        batchInfo: BatchInfo,
        project: ProjectKey,
        repository: String,
        commits: List<String>
    ): Batch<GitCommitChange> {
        // Unlike getCommits, this call is paged by batchInfo and yields a Batch of GitCommitChange
        // rather than a List of GitCommitInfo for the same kind of commit list.
        val payload = jsonObjectNode(CommitChangesPayload(this, batchInfo, project, repository, commits))
        return __service.makeCallNotNull("CodeViewService", "getCommitChanges", payload, true, parse = CommitChangesParser)
    }

    override suspend fun getCommits(
        project: ProjectKey,
        repository: String,
        commits: List<String>
    ): List<GitCommitInfo> {
        val payload = jsonObjectNode(CommitsPayload(this, project, repository, commits))
        return __service.makeCallNotNull("CodeViewService", "getCommits", payload, true, parse = CommitsParser)
    }

    override suspend fun getCommitters(
        project: ProjectKey,
        repository: String,
        query: String?
    ): List<GitCommitterProfile> {
        val payload = jsonObjectNode(CommittersPayload(this, project, repository, query))
        return __service.makeCallNotNull("CodeViewService", "getCommitters", payload, true, parse = CommittersParser)
    }

    override suspend fun getDefaultBranch(
        project: ProjectKey,
        repository: String
    ): BranchDetails {
        val payload = jsonObjectNode(DefaultBranchPayload(this, project, repository))
        // Uses makeCallNotNull because CodeViewService declares a non-null BranchDetails result, so
        // a null reply fails here instead of reaching the caller.
        return __service.makeCallNotNull("CodeViewService", "getDefaultBranch", payload, true, parse = DefaultBranchParser)
    }

    override suspend fun getDefaultHead(
        project: ProjectKey,
        repository: String
    ): BranchInfo {
        val payload = jsonObjectNode(DefaultHeadPayload(this, project, repository))
        // Returns BranchInfo, not the BranchDetails of getDefaultBranch, through its own payload
        // and DefaultHeadParser.
        return __service.makeCallNotNull("CodeViewService", "getDefaultHead", payload, true, parse = DefaultHeadParser)
    }

    override suspend fun getFileAnnotation(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String
    ): Annotation {
        val payload = jsonObjectNode(FileAnnotationPayload(this, project, repository, commit, path))
        return __service.makeCallNotNull("CodeViewService", "getFileAnnotation", payload, true, parse = FileAnnotationParser)
    }

    override suspend fun getFileContent(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String
    ): FileContent {
        // getFileContent and getFileContentRaw take the same four arguments but use different
        // payloads and parsers, giving FileContent here and RawFileContent below.
        val payload = jsonObjectNode(FileContentPayload(this, project, repository, commit, path))
        return __service.makeCallNotNull("CodeViewService", "getFileContent", payload, true, parse = FileContentParser)
    }

    override suspend fun getFileContentRaw(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String
    ): RawFileContent {
        val payload = jsonObjectNode(RawFileContentPayload(this, project, repository, commit, path))
        return __service.makeCallNotNull("CodeViewService", "getFileContentRaw", payload, true, parse = RawFileContentParser)
    }

    override suspend fun getFileMeta(
        project: ProjectKey,
        repository: String,
        path: String
    ): FileMeta {
        // Unlike the content calls, this request carries no commit, only project, repository and
        // path.
        val payload = jsonObjectNode(CodeViewServiceProxyGetFileMetaPayload(this, project, repository, path))
        return __service.makeCallNotNull("CodeViewService", "getFileMeta", payload, true, parse = CodeViewServiceProxyGetFileMetaParser)
    }

    override suspend fun getFilteredHeads(
        project: ProjectKey,
        repository: String,
        prefix: List<String>,
        filter: String,
        batchInfo: BatchInfo
    ): Batch<BranchInfo> {
        // batchInfo goes last in this payload, following this method's own parameter order,
        // whereas getBranches passes it first; the positional order must match each payload's
        // constructor.
        val payload = jsonObjectNode(CodeViewServiceProxyGetFilteredHeadsPayload(this, project, repository, prefix, filter, batchInfo))
        return __service.makeCallNotNull("CodeViewService", "getFilteredHeads", payload, true, parse = CodeViewServiceProxyGetFilteredHeadsParser)
    }

    override suspend fun getHeads(
        project: ProjectKey,
        repository: String,
        filters: List<GitBranchFilter>,
        skip: Int,
        limit: Int
    ): List<GitBranchList> {
        // skip and limit are plain Ints forwarded without range checks, so zero or negative values
        // reach the request as given.
        val payload = jsonObjectNode(CodeViewServiceProxyGetHeadsPayload(this, project, repository, filters, skip, limit))
        return __service.makeCallNotNull("CodeViewService", "getHeads", payload, true, parse = CodeViewServiceProxyGetHeadsParser)
    }

    override suspend fun getInlineDiff(
        project: ProjectKey,
        repository: String,
        change: GitCommitChange,
        ignoreWhitespaces: Boolean,
        selectedRevision: List<String>?
    ): InlineDiff {
        // selectedRevision is nullable and passed unchanged next to the ignoreWhitespaces flag.
        val payload = jsonObjectNode(InlineDiffPayload(this, project, repository, change, ignoreWhitespaces, selectedRevision))
        // A single InlineDiff is decoded with CodeViewServiceProxyGetInlineDiffParser, whereas
        // getInlineDiffForStrings decodes a whole list with InlineDiffListParser.
        return __service.makeCallNotNull("CodeViewService", "getInlineDiff", payload, true, parse = CodeViewServiceProxyGetInlineDiffParser)
    }

    override suspend fun getInlineDiffForStrings(
        requests: Collection<StringsDiffRequest>,
        ignoreWhitespaces: Boolean
    ): List<InlineDiff> {
        // Takes no project or repository; all text to diff travels inside requests, and the reply
        // is a List<InlineDiff>.
        val payload = jsonObjectNode(InlineDiffsForStringsPayload(this, requests, ignoreWhitespaces))
        return __service.makeCallNotNull("CodeViewService", "getInlineDiffForStrings", payload, true, parse = InlineDiffListParser)
    }

    override suspend fun getMergeInlineDiff(
        project: ProjectKey,
        repository: String,
        merge: GitMergedFile,
        sourceBranch: String?,
        targetBranch: String?,
        ignoreWhitespaces: Boolean
    ): InlineDiff? {
        val payload = jsonObjectNode(MergeInlineDiffPayload(this, project, repository, merge, sourceBranch, targetBranch, ignoreWhitespaces))
        // The declared result is InlineDiff?, so this uses makeCall with a parser rather than
        // makeCallNotNull, letting a null result reach the caller.
        return __service.makeCall("CodeViewService", "getMergeInlineDiff", payload, true, parse = MergeInlineDiffParser)
    }

    override suspend fun getMergeSideBySideDiff(
        project: ProjectKey,
        repository: String,
        merge: GitMergedFile,
        leftBranch: String?,
        rightBranch: String?,
        ignoreWhitespaces: Boolean
    ): SideBySideDiff? {
        // leftBranch and rightBranch are both String? and positional, so their order must stay in
        // line with MergeSideBySideDiffPayload's constructor.
        val payload = jsonObjectNode(MergeSideBySideDiffPayload(this, project, repository, merge, leftBranch, rightBranch, ignoreWhitespaces))
        // Shares SideBySideDiffParser with getSideBySideDiff; only the nullable result type
        // differs.
        return __service.makeCall("CodeViewService", "getMergeSideBySideDiff", payload, true, parse = SideBySideDiffParser)
    }

    override suspend fun getOverallCommitStatuses(
        project: ProjectKey,
        repository: String,
        commits: List<String>
    ): List<OverallCommitStatus> {
        val payload = jsonObjectNode(OverallCommitStatusesPayload(this, project, repository, commits))
        // One-shot form of the statuses; the channel variant below sends the same three arguments
        // and keeps delivering updates.
        return __service.makeCallNotNull("CodeViewService", "getOverallCommitStatuses", payload, true, parse = OverallCommitStatusesParser)
    }

    override suspend fun getOverallCommitStatusesChannel(
        lifetime: LifetimeSource,
        project: ProjectKey,
        repository: String,
        commits: List<String>
    ): InitializedChannel<OverallCommitStatus, List<OverallCommitStatus>> {
        // The payload carries only project, repository and commits; the stream's lifetime is
        // handed to the channel, not to the payload.
        val payload = jsonObjectNode(OverallCommitStatusesChannelPayload(this, project, repository, commits))
        // The id string joins the service and method name with __service.nextId(), and the same
        // fluxId.fluxId is sent in PacketMeta below, linking the request to this channel.
        val fluxId = FluxId<OverallCommitStatus>("CodeViewService::getOverallCommitStatusesChannel/${__service.nextId()}")
        // Each streamed packet is decoded on its own: a new CallContext is built per packet, and
        // parse_OverallCommitStatus turns its payload into one OverallCommitStatus returned in a
        // ParseResult with that context.
        val channel = fluxId.channel(__service, lifetime) { it ->
            val context = CallContext(__service); ParseResult(parse_OverallCommitStatus(it.payload, context), context)
        }
        // Made only after the channel exists, on the flux route with false in place of the true
        // used by ordinary calls; the reply is the initial list, decoded by
        // OverallCommitStatusesChannelInitialParser.
        val initial = __service.makeCallNotNull("flux/CodeViewService", "getOverallCommitStatusesChannel", payload, false, PacketMeta(fluxId = fluxId.fluxId), OverallCommitStatusesChannelInitialParser)
        // Callers receive both parts together: the current statuses as the initial list, and later
        // single OverallCommitStatus values through the channel.
        return InitializedChannel(channel, initial)
    }

    override suspend fun getSideBySideDiff(
        project: ProjectKey,
        repository: String,
        change: GitCommitChange,
        ignoreWhitespaces: Boolean,
        selectedRevision: List<String>?
    ): SideBySideDiff {
        val payload = jsonObjectNode(SideBySideDiffPayload(this, project, repository, change, ignoreWhitespaces, selectedRevision))
        // Non-null counterpart of getMergeSideBySideDiff, decoded by the same parser.
        return __service.makeCallNotNull("CodeViewService", "getSideBySideDiff", payload, true, parse = SideBySideDiffParser)
    }

    override suspend fun highlightCodeSnippet(
        content: String,
        lang: String?
    ): FileContent {
        // Unlike every other payload here, highlightCodeSnippetPayload is called without the proxy
        // reference, only with content and lang, and lang may be null.
        val payload = jsonObjectNode(highlightCodeSnippetPayload(content, lang))
        // Reuses FileContentParser from getFileContent, so a highlighted snippet comes back in the
        // same FileContent shape as a repository file.
        return __service.makeCallNotNull("CodeViewService", "highlightCodeSnippet", payload, true, parse = FileContentParser)
    }

    override suspend fun listCommits(
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        repository: String,
        query: String?
    ): Batch<GitCommitInfo> {
        // The only method here keyed by ProjectIdentifier instead of ProjectKey; it is paged by
        // batchInfo, and query may be null.
        val payload = jsonObjectNode(ListCommitsPayload(this, batchInfo, project, repository, query))
        return __service.makeCallNotNull("CodeViewService", "listCommits", payload, true, parse = CommitBatchParser)
    }

    override suspend fun listFiles(
        project: ProjectKey,
        repository: String,
        commit: String?,
        path: String?,
        pattern: ListFilesMatch?,
        options: List<ListFilesOptions>,
        limit: Int?
    ): List<GitFile> {
        // commit, path, pattern and limit are all nullable and sent as given, while options is a
        // non-null list that may be empty.
        val payload = jsonObjectNode(ListFilesPayload(this, project, repository, commit, path, pattern, options, limit))
        return __service.makeCallNotNull("CodeViewService", "listFiles", payload, true, parse = GitFileListParser)
    }

    override suspend fun mergeBranch(
        project: ProjectKey,
        repository: String,
        sourceBranch: String,
        targetBranch: String?,
        commitMessage: String?,
        mode: GitMergeMode
    ): GitMergeResult {
        // sourceBranch is required, but targetBranch and commitMessage may be null; mode selects
        // the GitMergeMode and goes last, matching MergeBranchPayload's order.
        val payload = jsonObjectNode(MergeBranchPayload(this, project, repository, sourceBranch, targetBranch, commitMessage, mode))
        return __service.makeCallNotNull("CodeViewService", "mergeBranch", payload, true, parse = MergeBranchParser)
    }

    override suspend fun mergeBranchPreview(
        project: ProjectKey,
        repository: String,
        sourceBranch: String,
        targetBranch: String?,
        batchInfo: BatchInfo
    ): GitMergeResult {
        // Takes batchInfo yet returns a single GitMergeResult rather than a Batch, decoded by
        // MergeBranchPreviewParser instead of MergeBranchParser.
        val payload = jsonObjectNode(MergeBranchPreviewPayload(this, project, repository, sourceBranch, targetBranch, batchInfo))
        return __service.makeCallNotNull("CodeViewService", "mergeBranchPreview", payload, true, parse = MergeBranchPreviewParser)
    }

    override suspend fun parseHeadPrefix(
        project: ProjectKey,
        repository: String,
        path: String
    ): Pair<String, BranchInfo> {
        val payload = jsonObjectNode(ParseHeadPrefixPayload(this, project, repository, path))
        // The result pairs a String with the BranchInfo parsed from path, decoded by
        // ParseHeadPrefixParser.
        return __service.makeCallNotNull("CodeViewService", "parseHeadPrefix", payload, true, parse = ParseHeadPrefixParser)
    }

    override suspend fun pathStatistics(
        project: ProjectKey,
        repository: String,
        path: String,
        fromTime: KDateTime,
        toTime: KDateTime,
        ticks: Int
    ): PathStatistics {
        // No check here that fromTime precedes toTime or that ticks is positive; all three values
        // are sent as given.
        val payload = jsonObjectNode(PathStatisticsPayload(this, project, repository, path, fromTime, toTime, ticks))
        return __service.makeCallNotNull("CodeViewService", "pathStatistics", payload, true, parse = PathStatisticsParser)
    }

    override suspend fun rebaseBranch(
        project: ProjectKey,
        repository: String,
        sourceBranch: String,
        targetBranch: String?,
        ffTargetBranch: Boolean,
        deleteSourceBranch: Boolean,
        rebaseMode: GitRebaseMode,
        squash: Boolean,
        squashedCommitMessage: String?
    ): GitRebaseResult {
        // The three Boolean flags ffTargetBranch, deleteSourceBranch and squash are positional, so
        // a swap would still compile but send the wrong flag; squashedCommitMessage may be null
        // even when squash is true, since nothing here checks it.
        val payload = jsonObjectNode(RebaseBranchPayload(this, project, repository, sourceBranch, targetBranch, ffTargetBranch, deleteSourceBranch, rebaseMode, squash, squashedCommitMessage))
        return __service.makeCallNotNull("CodeViewService", "rebaseBranch", payload, true, parse = RebaseBranchParser)
    }

    /**
     * Begins four search calls that all return List<MatchIndices>; they differ in what locates the
     * text, namely a commit and path, a blob hash, a GitCommitChange, or a GitMergedFile.
     */
    override suspend fun searchQueryIndices(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String,
        query: FileSearchQuery
    ): List<MatchIndices> {
        val payload = jsonObjectNode(SearchQueryIndicesPayload(this, project, repository, commit, path, query))
        return __service.makeCallNotNull("CodeViewService", "searchQueryIndices", payload, true, parse = SearchQueryIndicesParser)
    }

    override suspend fun searchQueryIndicesInBlob(
        project: ProjectKey,
        repository: String,
        blobHash: String,
        query: FileSearchQuery
    ): List<MatchIndices> {
        // Locates the content by blobHash alone, with no commit or path in the payload.
        val payload = jsonObjectNode(BlobSearchPayload(this, project, repository, blobHash, query))
        return __service.makeCallNotNull("CodeViewService", "searchQueryIndicesInBlob", payload, true, parse = SearchQueryIndicesInBlobParser)
    }

    override suspend fun searchQueryIndicesInInlineDiff(
        project: ProjectKey,
        repository: String,
        change: GitCommitChange,
        ignoreWhitespaces: Boolean,
        query: FileSearchQuery
    ): List<MatchIndices> {
        val payload = jsonObjectNode(SearchQueryIndicesInInlineDiffPayload(this, project, repository, change, ignoreWhitespaces, query))
        // Searches the inline diff of a change using the same ignoreWhitespaces flag as
        // getInlineDiff, decoded by InlineDiffMatchParser.
        return __service.makeCallNotNull("CodeViewService", "searchQueryIndicesInInlineDiff", payload, true, parse = InlineDiffMatchParser)
    }

    override suspend fun searchQueryIndicesInMergeInlineDiff(
        project: ProjectKey,
        repository: String,
        merge: GitMergedFile,
        sourceBranch: String?,
        targetBranch: String?,
        ignoreWhitespaces: Boolean,
        query: FileSearchQuery
    ): List<MatchIndices> {
        // Eight arguments go positionally into the payload; sourceBranch and targetBranch are both
        // String? and must keep their order.
        val payload = jsonObjectNode(SearchQueryIndicesInMergeInlineDiffPayload(this, project, repository, merge, sourceBranch, targetBranch, ignoreWhitespaces, query))
        return __service.makeCallNotNull("CodeViewService", "searchQueryIndicesInMergeInlineDiff", payload, true, parse = MergeInlineDiffMatchParser)
    }

    override suspend fun subscribeRepoChanged(
        lifetime: LifetimeSource,
        project: ProjectKey,
        repository: String
    ): ReceiveChannel<Unit> {
        val payload = jsonObjectNode(SubscribeRepoChangedPayload(this, project, repository))
        // Typed FluxId<Unit>, so each element the channel delivers is only Unit, decoded by
        // parse_Unit, with no detail of what changed.
        val fluxId = FluxId<Unit>("CodeViewService::subscribeRepoChanged/${__service.nextId()}")
        val channel = fluxId.channel(__service, lifetime) { it ->
            val context = CallContext(__service); ParseResult(parse_Unit(it.payload, context), context)
        }
        // The reply of this flux call is discarded and no parser is passed; unlike
        // getOverallCommitStatusesChannel there is no initial value.
        __service.makeCall("flux/CodeViewService", "subscribeRepoChanged", payload, false, PacketMeta(fluxId = fluxId.fluxId))
        // Only the channel is returned; it was opened before the call above and is bound to the
        // given lifetime.
        return channel
    }

    override suspend fun textSearch(
        project: ProjectKey,
        repository: String,
        query: String,
        commit: String?,
        fileMask: String?,
        skip: Int,
        limit: Int
    ): GitTextOccurrences {
        // query is required while commit and fileMask may be null; skip and limit are forwarded
        // without range checks.
        val payload = jsonObjectNode(TextSearchPayload(this, project, repository, query, commit, fileMask, skip, limit))
        // Decoded by TextSearchResultParser into a single GitTextOccurrences rather than a list.
        return __service.makeCallNotNull("CodeViewService", "textSearch", payload, true, parse = TextSearchResultParser)
    }

}

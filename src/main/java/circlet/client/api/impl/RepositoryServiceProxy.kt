/*
 * Implements RepositoryService on the client by turning each method into a remote call through one
 * shared ApiService. Each method wraps its arguments in a payload object and builds a JSON object
 * node from it. Methods that return a value call makeCallNotNull with a parser, and methods that
 * return nothing call makeCall with no parser. Payloads are handed the proxy itself so they can
 * reach __service.registry while serializing. getReposUserCommittedToLive is the one streaming
 * call: it opens a flux channel before its first request and returns the initial value together
 * with that channel.
 */
package circlet.client.api.impl

import circlet.client.api.AdditionalRepositoryInfo
import circlet.client.api.AttachRepositoryCandidate
import circlet.client.api.GitHubRemoteRepository
import circlet.client.api.PR_RepositoryGcStats
import circlet.client.api.PR_RepositoryInfo
import circlet.client.api.ProjectIdentifier
import circlet.client.api.ProjectKey
import circlet.client.api.RemoteRepository
import circlet.client.api.RepoAdminFeatures
import circlet.client.api.RepoDetails
import circlet.client.api.RepositoryFetchStatus
import circlet.client.api.RepositoryMirrorOptions
import circlet.client.api.RepositoryService
import circlet.client.api.RepositorySettings
import circlet.client.api.RepositoryUrls
import circlet.client.api.TestConnectionResult
import circlet.client.api.automation.AutomationJob
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel

import libraries.coroutines.extra.LifetimeSource

import runtime.json.jsonObjectNode

/**
 * __service is reachable from outside the class, and the payload classes read
 * proxy.__service.registry through it when they serialize arguments.
 */
class RepositoryServiceProxy(val __service : ApiService) : RepositoryService {


    /**
     * Runs on every construction, so each proxy, including each one made by repositoryService(),
     * registers the service name with this fixed version string before any of its calls can be
     * sent.
     */
    init {
        __service.registerVersion("RepositoryService", "3d06f79af0d48e5f35a1a152f8bca89ec6034c64")
    }

    /**
     * Request/response methods share one shape: service name, method name, JSON body, true, null
     * and a parser; only the method name, payload and parser change from one to the next.
     */
    override suspend fun additionalRepositoriesInfoByProject(project: ProjectKey): List<AdditionalRepositoryInfo> {

        return __service.makeCallNotNull("RepositoryService", "additionalRepositoriesInfoByProject", jsonObjectNode(AdditionalRepositoriesInfoByProjectPayload(this, project)), true, null, AdditionalRepositoriesInfoByProjectParser)
    }

    override suspend fun additionalRepositoryInfo(project: ProjectKey, repo: String): AdditionalRepositoryInfo {

        return __service.makeCallNotNull("RepositoryService", "additionalRepositoryInfo", jsonObjectNode(AdditionalRepositoryInfoPayload(this, project, repo)), true, null, AdditionalRepositoryInfoParser)
    }

    override suspend fun attachRepository(project: ProjectKey, repository: String): PR_RepositoryInfo {

        return __service.makeCallNotNull("RepositoryService", "attachRepository", jsonObjectNode(AttachRepositoryPayload(this, project, repository)), true, null, AttachRepositoryParser)
    }

    override suspend fun canCreateRepository(project: ProjectKey, repository: String): Boolean {

        return __service.makeCallNotNull("RepositoryService", "canCreateRepository", jsonObjectNode(CanCreateRepositoryPayload(this, project, repository)), true, null, CanCreateRepositoryParser)
    }

    /**
     * Methods without a result use makeCall with no parser, so no reply value is turned into an
     * object here.
     */
    override suspend fun clearRepositoryAliases(project: ProjectKey, repository: String) {

        __service.makeCall("RepositoryService", "clearRepositoryAliases", jsonObjectNode(ClearRepositoryAliasesPayload(this, project, repository)), true, null)
    }

    /**
     * createNewRepository, deleteRepository and repositoryGc take a ProjectIdentifier instead of a
     * ProjectKey. defaultBranch may be null and is passed to the payload as is, along with the
     * initialize and defaultSetup flags.
     */
    override suspend fun createNewRepository(project: ProjectIdentifier, repository: String, description: String, defaultBranch: String?, initialize: Boolean, defaultSetup: Boolean): PR_RepositoryInfo {

        return __service.makeCallNotNull("RepositoryService", "createNewRepository", jsonObjectNode(CreateNewRepositoryPayload(this, project, repository, description, defaultBranch, initialize, defaultSetup)), true, null, CreateNewRepositoryParser)
    }

    override suspend fun deleteRepository(project: ProjectIdentifier, repository: String) {

        __service.makeCall("RepositoryService", "deleteRepository", jsonObjectNode(DeleteRepositoryPayload(this, project, repository)), true, null)
    }

    override suspend fun detachRepository(project: ProjectKey, repository: String) {

        __service.makeCall("RepositoryService", "detachRepository", jsonObjectNode(DetachRepositoryPayload(this, project, repository)), true, null)
    }

    override suspend fun fetchProxyRepository(project: ProjectKey, repository: String) {

        __service.makeCall("RepositoryService", "fetchProxyRepository", jsonObjectNode(FetchProxyRepositoryPayload(this, project, repository)), true, null)
    }

    /**
     * skip and limit are not checked here; limit may be null and is handed to the payload as null.
     */
    override suspend fun fetchRepositoryStatus(project: ProjectKey, repository: String, skip: Int, limit: Int?): RepositoryFetchStatus {

        return __service.makeCallNotNull("RepositoryService", "fetchRepositoryStatus", jsonObjectNode(FetchRepositoryStatusPayload(this, project, repository, skip, limit)), true, null, RepositoryFetchStatusParser)
    }

    /**
     * Unlike the other payloads, this one is built from the url alone, without the proxy reference
     * that payloads such as GitHubConnectionPayload use to reach the registry.
     */
    override suspend fun findByRepositoryUrl(url: String): Pair<String, List<ProjectKey>> {

        // RepositoryService declares a non-null Pair here, so a null result fails in
        // makeCallNotNull like the other calls instead of being passed through to the caller.
        return __service.makeCallNotNull("RepositoryService", "findByRepositoryUrl", jsonObjectNode(FindByRepositoryUrlPayload(url)), true, null, FindByRepositoryUrlParser)
    }

    /**
     * The payload and parser names drop the get prefix, while the method name sent to the server
     * keeps it, so search by the string argument when matching calls.
     */
    override suspend fun getQualityGateJobs(
            project: ProjectKey,
            repository: String,
    ): List<AutomationJob> {

        return __service.makeCallNotNull("RepositoryService", "getQualityGateJobs", jsonObjectNode(QualityGateJobsPayload(this, project, repository)), true, null, QualityGateJobsParser)
    }


    /**
     * Same call as getQualityGateJobs with an extra ids list, which is handed to the payload
     * unchanged, including when it is empty.
     */
    override suspend fun getQualityGateJobsByIds(
            project: ProjectKey,
            repository: String,
            ids: List<String>
    ): List<AutomationJob> {

        return __service.makeCallNotNull("RepositoryService", "getQualityGateJobsByIds", jsonObjectNode(QualityGateJobsByIdsPayload(this, project, repository, ids)), true, null, QualityGateJobsByIdsParser)
    }

    /**
     * RepoUrlPatternsPayload is passed as an object rather than constructed, since this call has
     * no arguments to serialize.
     */
    override suspend fun getRepoUrlPatterns(): RepositoryUrls {

        return __service.makeCallNotNull("RepositoryService", "getRepoUrlPatterns", jsonObjectNode(RepoUrlPatternsPayload), true, null, RepoUrlPatternsParser)
    }

    /**
     * Returns a live list: the initial value comes from a one-off call, and later values arrive on
     * a channel bound to lifetime.
     */
    override suspend fun getReposUserCommittedToLive(lifetime: LifetimeSource): InitializedChannel<List<String>, List<String>> {

        val jsonObject = jsonObjectNode(ReposUserCommittedToLivePayload)
        // Each call gets a fresh flux id from __service.nextId(). For example, if nextId() returns
        // 7, the id is RepositoryService::getReposUserCommittedToLive/7, so two subscriptions get
        // different ids as long as nextId() does not repeat.
        val id = FluxId<List<String>>("RepositoryService::getReposUserCommittedToLive/${__service.nextId()}")
        // Each incoming packet is parsed as a list of strings with its own new CallContext, and
        // the pair is returned as a ParseResult.
        val channel = id.channel(__service, lifetime) { packet -> val context = CallContext(__service); ParseResult(parse_List_String(packet.payload, context), context) }
        // Sent only after the channel exists, to the flux/RepositoryService target, with false
        // where the other calls pass true and with a PacketMeta carrying the flux id that names
        // the channel above.
        val initial = __service.makeCallNotNull("flux/RepositoryService", "getReposUserCommittedToLive", jsonObject,  false, PacketMeta(fluxId = id.fluxId), ReposUserCommittedToLiveInitialParser)
        // The caller receives the first list together with the channel that delivers the later
        // lists.
        return InitializedChannel(channel, initial)
    }

    override suspend fun getRepositoriesToAttach(project: ProjectKey): List<AttachRepositoryCandidate> {

        return __service.makeCallNotNull("RepositoryService", "getRepositoriesToAttach", jsonObjectNode(RepositoriesToAttachPayload(this, project)), true, null, RepositoriesToAttachParser)
    }

    override suspend fun getRepositoryAliases(project: ProjectKey, repository: String): List<String> {

        return __service.makeCallNotNull("RepositoryService", "getRepositoryAliases", jsonObjectNode(RepositoryAliasesPayload(this, project, repository)), true, null, RepositoryAliasesParser)
    }

    override suspend fun getRepositoryReadonly(project: ProjectKey, repository: String): Boolean {

        return __service.makeCallNotNull("RepositoryService", "getRepositoryReadonly", jsonObjectNode(GetRepositoryReadonlyPayload(this, project, repository)), true, null, GetRepositoryReadonlyParser)
    }

    override suspend fun getRepositorySettings(project: ProjectKey, repository: String): RepositorySettings {

        return __service.makeCallNotNull("RepositoryService", "getRepositorySettings", jsonObjectNode(GetRepositorySettingsPayload(this, project, repository)), true, null, GetRepositorySettingsParser)
    }

    override suspend fun indexReady(project: ProjectKey, repository: String): Boolean {

        return __service.makeCallNotNull("RepositoryService", "indexReady", jsonObjectNode(IndexReadyPayload(this, project, repository)), true, null, IndexReadyParser)
    }

    override suspend fun isRepositoryGitHubSecretDefined(project: ProjectKey, repository: String): Boolean {

        return __service.makeCallNotNull("RepositoryService", "isRepositoryGitHubSecretDefined", jsonObjectNode(IsRepositoryGitHubSecretDefinedPayload(this, project, repository)), true, null, IsRepositoryGitHubSecretDefinedParser)
    }

    /**
     * migrateRepository accepts any RemoteRepository and an optional mirror setting, while
     * mirrorGitHubRepository below requires a GitHubRemoteRepository and non-null
     * RepositoryMirrorOptions.
     */
    override suspend fun migrateRepository(project: ProjectKey, repository: String, description: String, remote: RemoteRepository, mirror: RepositoryMirrorOptions?): PR_RepositoryInfo {

        return __service.makeCallNotNull("RepositoryService", "migrateRepository", jsonObjectNode(MigrateRepositoryPayload(this, project, repository, description, remote, mirror)), true, null, MigrateRepositoryParser)
    }

    override suspend fun mirrorGitHubRepository(project: ProjectKey, repository: String, description: String, remote: GitHubRemoteRepository, mirror: RepositoryMirrorOptions): PR_RepositoryInfo {

        return __service.makeCallNotNull("RepositoryService", "mirrorGitHubRepository", jsonObjectNode(MirrorGitHubRepositoryPayload(this, project, repository, description, remote, mirror)), true, null, MirrorGitHubRepositoryParser)
    }

    override suspend fun renameRepository(project: ProjectKey, repository: String, newName: String) {

        __service.makeCall("RepositoryService", "renameRepository", jsonObjectNode(RenameRepositoryPayload(this, project, repository, newName)), true, null)
    }

    override suspend fun reorderRepositories(project: ProjectKey, order: List<String>) {

        __service.makeCall("RepositoryService", "reorderRepositories", jsonObjectNode(ReorderRepositoriesPayload(this, project, order)), true, null)
    }

    override suspend fun repositoryAdminFeatures(project: ProjectKey, repo: String): RepoAdminFeatures {

        return __service.makeCallNotNull("RepositoryService", "repositoryAdminFeatures", jsonObjectNode(RepositoryAdminFeaturesPayload(this, project, repo)), true, null, RepositoryAdminFeaturesParser)
    }

    override suspend fun repositoryDetails(project: ProjectKey, repo: String): RepoDetails {

        return __service.makeCallNotNull("RepositoryService", "repositoryDetails", jsonObjectNode(RepositoryDetailsPayload(this, project, repo)), true, null, RepositoryDetailsParser)
    }

    override suspend fun repositoryGc(project: ProjectIdentifier, repository: String) {

        __service.makeCall("RepositoryService", "repositoryGc", jsonObjectNode(RepositoryGcPayload(this, project, repository)), true, null)
    }

    override suspend fun repositoryGcStats(project: ProjectKey, repository: String): PR_RepositoryGcStats {

        return __service.makeCallNotNull("RepositoryService", "repositoryGcStats", jsonObjectNode(RepositoryGcStatsPayload(this, project, repository)), true, null, RepositoryGcStatsParser)
    }

    override suspend fun repositoryInfo(project: ProjectKey, repository: String): PR_RepositoryInfo {

        return __service.makeCallNotNull("RepositoryService", "repositoryInfo", jsonObjectNode(RepositoryInfoPayload(this, project, repository)), true, null, RepositoryInfoParser)
    }

    override suspend fun repositoryUrl(project: ProjectKey, repository: String): RepositoryUrls {

        return __service.makeCallNotNull("RepositoryService", "repositoryUrl", jsonObjectNode(RepositoryUrlPayload(this, project, repository)), true, null, RepositoryUrlsParser)
    }

    override suspend fun setRepositoryDefaultBranch(project: ProjectKey, repository: String, branch: String) {

        __service.makeCall("RepositoryService", "setRepositoryDefaultBranch", jsonObjectNode(SetRepositoryDefaultBranchPayload(this, project, repository, branch)), true, null)
    }

    override suspend fun setRepositoryDescription(project: ProjectKey, repository: String, description: String) {

        __service.makeCall("RepositoryService", "setRepositoryDescription", jsonObjectNode(SetRepositoryDescriptionPayload(this, project, repository, description)), true, null)
    }

    /**
     * isRepositoryGitHubSecretDefined returns only a Boolean, so a secret set here is never read
     * back through this proxy.
     */
    override suspend fun setRepositoryGitHubSecret(project: ProjectKey, repository: String, secret: String) {

        __service.makeCall("RepositoryService", "setRepositoryGitHubSecret", jsonObjectNode(SetRepositoryGitHubSecretPayload(this, project, repository, secret)), true, null)
    }

    override suspend fun setRepositoryReadonly(project: ProjectKey, repository: String, readOnly: Boolean) {

        __service.makeCall("RepositoryService", "setRepositoryReadonly", jsonObjectNode(SetRepositoryReadonlyPayload(this, project, repository, readOnly)), true, null)
    }

    /**
     * settings is sent as a plain String, while getRepositorySettings returns a parsed
     * RepositorySettings, so the setter and the getter do not take the same type.
     */
    override suspend fun setRepositorySettings(project: ProjectKey, repository: String, settings: String) {

        __service.makeCall("RepositoryService", "setRepositorySettings", jsonObjectNode(SetRepositorySettingsPayload(this, project, repository, settings)), true, null)
    }

    /**
     * GitHubConnectionPayload also accepts a null project or remote, but both arguments are
     * non-null here, so jsonify runs for both fields.
     */
    override suspend fun testGitHubConnection(project: ProjectKey, remote: GitHubRemoteRepository): TestConnectionResult {

        return __service.makeCallNotNull("RepositoryService", "testGitHubConnection", jsonObjectNode(GitHubConnectionPayload(this, project, remote)), true, null, TestGitHubConnectionParser)
    }

    /**
     * Mirrors testGitHubConnection with a general RemoteRepository, RemoteConnectionPayload and
     * TestRemoteConnectionParser.
     */
    override suspend fun testRemoteConnection(project: ProjectKey, remote: RemoteRepository): TestConnectionResult {

        return __service.makeCallNotNull("RepositoryService", "testRemoteConnection", jsonObjectNode(RemoteConnectionPayload(this, project, remote)), true, null, TestRemoteConnectionParser)
    }

}

/**
 * Builds a new proxy on every call, so each call repeats the version registration in init; keep
 * the result if it is needed more than once.
 */
fun ApiService.repositoryService(): RepositoryService = RepositoryServiceProxy(this)

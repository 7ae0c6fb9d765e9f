/*
 * Declares the suspend client API for a project's repositories: lookup and details, creation,
 * migration and GitHub mirroring, fetch status, settings, aliases, quality-gate jobs and deletion.
 * Only gc, creation and deletion carry HTTP route annotations and take a ProjectIdentifier, while
 * the other project-scoped methods take a ProjectKey. The file also holds the default branch name,
 * the name length limit and repositoryNameValid, which pairs a validity flag with the message for
 * the first rule a name breaks.
 */
package circlet.client.api

import circlet.client.api.automation.AutomationJob
import circlet.platform.api.InitializedChannel
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import libraries.coroutines.extra.LifetimeSource

@Suppress("DEPRECATION")
@OldHttpApi
@HttpApi(resource = "projects")
interface RepositoryService {
    suspend fun getRepoUrlPatterns(): RepositoryUrls
    suspend fun getRepositoriesToAttach(project: ProjectKey): List<AttachRepositoryCandidate>
    suspend fun findByRepositoryUrl(url: String): Pair<String, List<ProjectKey>>
    suspend fun repositoryAdminFeatures(project: ProjectKey, repo: String): RepoAdminFeatures
    suspend fun repositoryDetails(project: ProjectKey, repo: String): RepoDetails
    suspend fun additionalRepositoriesInfoByProject(project: ProjectKey): List<AdditionalRepositoryInfo>
    suspend fun additionalRepositoryInfo(project: ProjectKey, repo: String): AdditionalRepositoryInfo

    suspend fun repositoryUrl(project: ProjectKey, repository: String): RepositoryUrls
    suspend fun repositoryInfo(project: ProjectKey, repository: String): PR_RepositoryInfo
    suspend fun repositoryGcStats(project: ProjectKey, repository: String): PR_RepositoryGcStats

    @Http.Post("{project}/repositories/{repository}/gc", displayName = "Invoke garbage collection on repository  [Not available in multi-org mode]", generatedFunctionName = "gc")
    @DefaultParameterValues()
    suspend fun repositoryGc(project: ProjectIdentifier, @RepositoryName repository: String)

    suspend fun canCreateRepository(project: ProjectKey, repository: String): Boolean

    /**
     * These defaults are written as source-text literals and must stay in step with the Kotlin
     * defaults on createNewRepository.
     */
    @Rest.Create("{project}/repositories/{repository}", displayName = "Create new repository")
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "description", defaultValue = "\"\""),
        DefaultParameterValues.Param(name = "defaultBranch", defaultValue = "null"),
        DefaultParameterValues.Param(name = "initialize", defaultValue = "true"),
        DefaultParameterValues.Param(name = "defaultSetup", defaultValue = "false")])
    suspend fun createNewRepository(project: ProjectIdentifier, @RepositoryName repository: String, description: String = "", defaultBranch: String? = null, initialize: Boolean = true, defaultSetup: Boolean = false): PR_RepositoryInfo

    /**
     * The mirror options are nullable here, unlike in mirrorGitHubRepository, where they are
     * required.
     */
    suspend fun migrateRepository(project: ProjectKey, repository: String, description: String, remote: RemoteRepository, mirror: RepositoryMirrorOptions?): PR_RepositoryInfo
    suspend fun mirrorGitHubRepository(project: ProjectKey, repository: String, description: String, remote: GitHubRemoteRepository, mirror: RepositoryMirrorOptions): PR_RepositoryInfo
    suspend fun testGitHubConnection(project: ProjectKey, remote: GitHubRemoteRepository): TestConnectionResult
    suspend fun testRemoteConnection(project: ProjectKey, remote: RemoteRepository): TestConnectionResult
    suspend fun fetchProxyRepository(project: ProjectKey, repository: String)
    suspend fun indexReady(project: ProjectKey, repository: String): Boolean
    /**
     * A skip count and a nullable limit are passed together to choose which part of the status
     * comes back in RepositoryFetchStatus.
     */
    suspend fun fetchRepositoryStatus(project: ProjectKey, repository: String, skip: Int, limit: Int?): RepositoryFetchStatus
    suspend fun reorderRepositories(project: ProjectKey, order: List<String>)
    suspend fun attachRepository(project: ProjectKey, repository: String): PR_RepositoryInfo
    suspend fun detachRepository(project: ProjectKey, repository: String)

    @Rest.Delete("{project}/repositories/{repository}", displayName = "Delete repository")
    @DefaultParameterValues()
    suspend fun deleteRepository(project: ProjectIdentifier, @RepositoryName repository: String)

    suspend fun getRepositorySettings(project: ProjectKey, repository: String): RepositorySettings
    /**
     * The setter takes the settings as a String, not as the RepositorySettings type that
     * getRepositorySettings returns.
     */
    suspend fun setRepositorySettings(project: ProjectKey, repository: String, settings: String)
    suspend fun getRepositoryReadonly(project: ProjectKey, repository: String): Boolean
    suspend fun setRepositoryReadonly(project: ProjectKey, repository: String, readOnly: Boolean)
    suspend fun setRepositoryDescription(project: ProjectKey, repository: String, description: String)
    suspend fun setRepositoryDefaultBranch(project: ProjectKey, repository: String, branch: String)
    suspend fun isRepositoryGitHubSecretDefined(project: ProjectKey, repository: String): Boolean
    suspend fun setRepositoryGitHubSecret(project: ProjectKey, repository: String, secret: String)
    suspend fun renameRepository(project: ProjectKey, repository: String, newName: String)
    // Aliases
    suspend fun getRepositoryAliases(project: ProjectKey, repository: String): List<String>
    suspend fun clearRepositoryAliases(project: ProjectKey, repository: String)

    suspend fun getQualityGateJobs(project: ProjectKey, repository: String): List<AutomationJob>
    suspend fun getQualityGateJobsByIds(project: ProjectKey, repository: String, ids: List<String>): List<AutomationJob>

    /**
     * Unlike the other methods, this one takes a LifetimeSource and returns a channel instead of a
     * single value.
     */
    suspend fun getReposUserCommittedToLive(lifetime: LifetimeSource): InitializedChannel<List<String>, List<String>>
}

/**
 * createNewRepository does not use this constant: its defaultBranch parameter defaults to null.
 */
public const val DefaultBranchName: String = "main"

/**
 * Max length of repository name
 */
public const val MaxRepositoryNameLength: Int = 128

/**
 * The rules are checked top to bottom, and the first one that fails returns false with its
 * message. A valid name yields true and a null message.
 */
public fun repositoryNameValid(name: String): Pair<Boolean, String?> = when {
    name.isBlank() -> Pair(false, "Repository name should not be left blank")
    // The bounds are inclusive, from 2 to MaxRepositoryNameLength (128). For example, "a" (length
    // 1) fails, and so does any 129-character name.
    name.length < 2 || name.length > MaxRepositoryNameLength -> Pair(false, "Repository name should be between 2 and 100 characters long")
    // Only ASCII letters, digits, '-', '_' and '.' pass. So "my repo" fails on the space, and
    // non-ASCII letters fail too.
    !name.all { c -> c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in setOf('-', '_', '.') } -> Pair(false, "Repository name should only include letters, digits, and '-', '_', '.' characters")
    // "web.git" passes every earlier rule but is rejected here. The match is case-sensitive, so
    // "web.GIT" is still accepted.
    name.endsWith(".git") -> Pair(false, "Repository name should not end with '.git'")
    else -> Pair(true, null)
}

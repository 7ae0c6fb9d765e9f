package circlet.client.api.impl

import circlet.client.api.RemoteRepository
import circlet.client.api.RepositoryService
import circlet.platform.client.ApiService

/**
 * Each call builds a new proxy; it holds only the ApiService, so instances carry no state of their
 * own.
 */
fun ApiService.repositoryService(): RepositoryService = RepositoryServiceProxy(this)

class RepositoryServiceProxy(override val _service: ApiService) : RepositoryService, ServiceProxy {
    // The string names the remote method; rethrow surfaces any failure from execute to the caller
    // as an exception.
    override suspend fun testGitHubConnection(project: circlet.client.api.ProjectKey?, remote: circlet.client.api.GitHubRemoteRepository?): circlet.client.api.TestConnectionResult? =
            _service.execute("RepositoryService.testGitHubConnection", GitHubConnectionPayload(this, project, remote), TestRemoteConnectionParser).rethrow()

    override suspend fun testRemoteConnection(project: circlet.client.api.ProjectKey?, remote: RemoteRepository?): circlet.client.api.TestConnectionResult? =
            _service.execute("RepositoryService.testRemoteConnection", RemoteConnectionPayload(this, project, remote), TestRemoteConnectionParser).rethrow()
}

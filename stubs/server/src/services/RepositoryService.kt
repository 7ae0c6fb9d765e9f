package circlet.stubs.server

import circlet.client.api.ProjectKey
import circlet.client.api.RepositoryService
import circlet.client.api.RepositorySettings

/** The settings of the projects' repositories as last saved: an empty object until then. */
class Repositories(private val store: Store) : RepositoryService by notServed() {
    override suspend fun getRepositorySettings(project: ProjectKey, repository: String): RepositorySettings =
        RepositorySettings(store.repositorySettings["${project.key}/$repository"] ?: "{}", emptyList(), null, emptyList())

    override suspend fun setRepositorySettings(project: ProjectKey, repository: String, settings: String) {
        store.repositorySettings["${project.key}/$repository"] = settings
    }
}

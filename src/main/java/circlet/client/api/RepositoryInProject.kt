package circlet.client.api

/**
 * A repository addressed by its project and name.
 */
data class RepositoryInProject(val project: ProjectKey, val repository: String)

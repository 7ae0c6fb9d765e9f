/*
 * Names a remote repository, with optional auth and a refSpec that defaults to null.
 */
package circlet.client.api

class GitHubRemoteRepository(val repoName: String, val auth: RemoteRepositoryAuth?, val refSpec: String? = null)

/*
 * Holds a repository's name, nullable stats, and the projects the repository is attached to.
 */
package circlet.client.api

import circlet.platform.api.Ref

class AdditionalRepositoryInfo(val repoName: String, val stats: RepoStats?, val projectsRepoAttachedTo: List<Ref<PR_Project>>)

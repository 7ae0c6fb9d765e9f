/*
 * Pairs a project reference with information about one of its repositories.
 */
package circlet.client.api

import circlet.platform.api.Ref

public class PR_ProjectRepo(
        val project: Ref<PR_Project>,
        val repo: PR_RepositoryInfo
)

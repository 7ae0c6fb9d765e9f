/*
 * Replaces a repository's branch restrictions by reading its current settings JSON, putting a new
 * branches entry into a copy of it and writing the whole text back, so the other settings keep
 * their fetched values.
 */
package circlet.code.repositories.settings

import circlet.client.api.ProjectKey
import circlet.client.api.impl.repositoryService
import circlet.platform.client.KCircletClient
import runtime.json.jsonObject
import runtime.json.jsonObjectNode
import runtime.json.text

suspend fun KCircletClient.saveRepositorySettings(
    project: ProjectKey,
    repository: String,
    branchRestrictions: List<BranchSetting>
) {
    val repositorySettings = api.repositoryService().getRepositorySettings(project, repository)
    val repoSettings = jsonObject(repositorySettings.json)
    val newSettings = jsonObjectNode(repoSettings) {
        // An empty restriction list is written as null rather than as an empty array.
        put("branches", branchRestrictions.map { BranchSetting.toJson(it) }.toTypedArray().emptyToNull())
    }
    val settingsText = newSettings.text()
    api.repositoryService().setRepositorySettings(project, repository, settingsText)
}

private fun <T> Array<T>.emptyToNull(): Array<T>? {
    return if (this.isEmpty()) null else this
}

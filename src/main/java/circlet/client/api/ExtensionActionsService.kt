/*
 * Suspending service that lists the actions for a review or a repository branch, and runs a chosen
 * action within a project.
 */
package circlet.client.api

interface ExtensionActionsService {
    suspend fun getReviewCustomActions(project: ProjectKey, reviewId: String): List<ExtensionActionDefinition>
    suspend fun getAvailableBranchActions(project: ProjectKey, repository: String, branch: String): List<ExtensionActionDefinition>
    suspend fun runAction(project: ProjectKey, action: ExtensionActionRequest): ExtensionActionResult
}

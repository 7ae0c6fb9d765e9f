/*
 * Contract for a source of dashboard widgets.
 */
package circlet.mobile

import circlet.client.api.PR_Project
import circlet.platform.client.KCircletClient
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime

interface DashboardWidgetProvider {
    val priority: Int
    /**
     * Builds zero or more widgets for the given projects, tied to `lifetime`.
     */
    suspend fun create(lifetime: Lifetime, projects: List<PR_Project>, client: KCircletClient, workspace: Workspace? = null): List<DashboardWidgetVM>
}

/*
 * Builds the review dashboard widgets for a list of projects. It resolves the current member's
 * profile and opens the widget's persisted substorage. From these it builds one shared
 * ReviewListWidgetVMImpl. Each per-project widget reads from that single base model, so the
 * participant list is loaded once rather than once per project.
 */
package circlet.code.mobile

import circlet.client.api.PR_Project
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.me
import circlet.code.review.widget.ReviewListWidgetVMImpl
import circlet.mobile.DashboardWidgetProvider
import circlet.mobile.DashboardWidgetVM
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.uiRefResolver
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime

class ReviewDashboardWidgetProvider : DashboardWidgetProvider {

    override val priority: Int get() = 80

    override suspend fun create(lifetime: Lifetime, projects: List<PR_Project>, client: KCircletClient, workspace: Workspace?): List<DashboardWidgetVM> {

        // prefer the profile already known to the workspace, otherwise ask the server
        val me = workspace?.me?.value?.let { m ->
            Ref<TD_MemberProfile>(m.id, m.arenaId, uiRefResolver(client.arena.lifetime, client.arena))
        } ?: client.api.me().info().profile

        //setup storage and basevm
        val persistence = client.persistence.substorage("ReviewListWidget")
        // A missing key yields null rather than false, and any stored text other than a
        // case-insensitive true parses to false.
        val wasWidgetShown = persistence.get("wasWidgetShown")?.toBoolean()
        val baseVm = ReviewListWidgetVMImpl(lifetime, persistence, client, me, wasWidgetShown = wasWidgetShown)

        //actual result
        val res = ArrayList<DashboardWidgetVM>()
        // With one project the title is plain Review. With projects A and B the titles become
        // Review in A and Review in B.
        val isOnlyForOneProject = projects.size == 1
        projects.forEach {
            res += ReviewDashboardWidgetVM(lifetime, if (isOnlyForOneProject) "" else " in ${it.name}", baseVm, it)
        }
        return res
    }
}

/*
 * Collects widgets from each provider in turn and puts them into one dashboard.
 */
package circlet.mobile

import circlet.client.api.PR_Project
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime

class MobileProjectDashboardVMFactory {
    suspend fun createDashboard(lifetime: Lifetime, projects: List<PR_Project>, client: KCircletClient, providers: List<DashboardWidgetProvider>): MobileProjectDashboardVM {
        val result: MutableList<DashboardWidgetVM> = arrayListOf()
        providers.forEach {
            // `workspace` is not passed, so every provider gets its default of null.
            val widgets = it.create(lifetime, projects, client)
            // Widgets keep the order of the providers list, and within that the order each
            // provider returns them in.
            result.addAll(widgets)
        }
        return MobileProjectDashboardVM(result)
    }
}

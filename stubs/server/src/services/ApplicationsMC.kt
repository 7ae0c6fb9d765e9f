package circlet.stubs.server

import circlet.client.api.apps.AppArena
import circlet.client.api.apps.ES_App
import circlet.client.api.mc.ApplicationError
import circlet.client.api.mc.ApplicationExecutionResult
import circlet.client.api.mc.ApplicationMenuDetails
import circlet.client.api.mc.ApplicationSuccessEmpty
import circlet.client.api.mc.ApplicationsMC
import circlet.client.api.mc.MenuActionContext

/**
 * The menu extensions that the data file's applications (not archived) have registered, listed by
 * menu; a menu action succeeds for an extension its application has registered in that menu (the
 * stand-in has no application endpoint to hand the action to).
 */
class AppMenus(private val store: Store) : ApplicationsMC by notServed() {
    override suspend fun listAllMenuExtensions(): List<Pair<String, List<ApplicationMenuDetails>>> = apps().flatMap { app ->
        store.menuExtensions(app.id).map { it.menuId to ApplicationMenuDetails(app.name, null, app.id, it.name, it.description) }
    }.groupBy({ it.first }, { it.second }).toList()

    override suspend fun executeMenuAction(applicationId: String, extensionName: String, details: MenuActionContext): ApplicationExecutionResult {
        val app = apps().firstOrNull { it.id == applicationId }
        if (app == null || store.menuExtensions(app.id).none { it.menuId == details.menuId && it.name == extensionName }) {
            return ApplicationExecutionResult(false, ApplicationError("No menu extension $extensionName of application $applicationId in ${details.menuId}"))
        }
        return ApplicationExecutionResult(true, ApplicationSuccessEmpty)
    }

    private fun apps(): List<ES_App> = store.records(AppArena.prefix).map { it as ES_App }.filterNot { it.archived }
}

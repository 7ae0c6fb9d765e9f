package circlet.stubs.server

import circlet.client.api.apps.AppArena
import circlet.client.api.apps.ES_App
import circlet.client.api.mc.ApplicationError
import circlet.client.api.mc.ApplicationExecutionResult
import circlet.client.api.mc.ApplicationMenuDetails
import circlet.client.api.mc.ApplicationSuccessEmpty
import circlet.client.api.mc.ApplicationsMC
import circlet.client.api.mc.MenuActionContext
import circlet.client.api.mc.MenuActionPayload

/**
 * The menu extensions that the data file's applications (not archived) have registered, listed by
 * menu; a menu action of one of them is handed to its application as the payload the application
 * gets (the stand-in keeps it in the store: it has no application endpoint to post it to).
 */
class AppMenus(private val store: Store, private val memberId: String) : ApplicationsMC by notServed() {
    override suspend fun listAllMenuExtensions(): List<Pair<String, List<ApplicationMenuDetails>>> = apps().flatMap { app ->
        store.menuExtensions(app.id).map { it.menuId to ApplicationMenuDetails(app.name, null, app.id, it.name, it.description) }
    }.groupBy({ it.first }, { it.second }).toList()

    override suspend fun executeMenuAction(applicationId: String, extensionName: String, details: MenuActionContext): ApplicationExecutionResult {
        val app = apps().firstOrNull { it.id == applicationId }
        if (app == null || store.menuExtensions(app.id).none { it.menuId == details.menuId && it.name == extensionName }) {
            return ApplicationExecutionResult(false, ApplicationError("No menu extension $extensionName of application $applicationId in ${details.menuId}"))
        }
        store.send(app.id, MenuActionPayload(extensionName, details, null, null, memberId))
        return ApplicationExecutionResult(true, ApplicationSuccessEmpty)
    }

    private fun apps(): List<ES_App> = store.records(AppArena.prefix).map { it as ES_App }.filterNot { it.archived }
}

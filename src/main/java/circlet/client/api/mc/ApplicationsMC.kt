/*
 * Declares the suspend operations on application menu extensions, commands and actions, each
 * returning a result or a list of details to the caller.
 */
package circlet.client.api.mc

import circlet.common.permissions.ListApplicationCommands
import circlet.platform.api.annotations.Rights

import kotlinx.coroutines.channels.ReceiveChannel

import libraries.coroutines.extra.LifetimeSource

interface ApplicationsMC {

    /**
     * Runs the named extension of the given application with its menu context and returns a
     * success flag plus details.
     */
    suspend fun executeMenuAction(applicationId: String, extensionName: String, details: MenuActionContext): ApplicationExecutionResult

    /**
     * Each pair groups a string key with the menu extension details listed under it.
     */
    suspend fun listAllMenuExtensions(): List<Pair<String, List<ApplicationMenuDetails>>>

    /**
     * Callers must hold the ListApplicationCommands right.
     */
    @Rights(rights = [ListApplicationCommands::class])
    suspend fun listCommands(application: String): List<CommandDetail>

    suspend fun executeAction(action: Action): ApplicationExecutionResult

    /**
     * The returned channel carries only Unit signals, and it is bound to the given lifetime.
     */
    suspend fun menuExtensionsUpdates(lifetime: LifetimeSource): ReceiveChannel<Unit>
}

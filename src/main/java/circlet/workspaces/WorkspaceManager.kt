/*
 * Adapts the generic workspace manager to this client's Workspace and WorkspaceState types. A new
 * state is built from the server's data about the current user plus the client's token. The state
 * can be turned into text and back through the two delegating methods at the end. Creating a
 * Workspace first makes sure the user's own profile can be resolved in the people arena. Profile
 * refreshes run on the ui dispatcher within the workspace lifetime, copying the user's settings
 * into the workspace's properties before calling back. Signing out tolerates a session that the
 * server already rejects with an authentication error.
 */
package circlet.workspaces

import circlet.client.api.AppSettings
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.authenticationSessions
import circlet.client.api.impl.me
import circlet.m2.channel.BrowserTabsBus
import circlet.client.api.PeopleArena
import circlet.platform.api.ClientType
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.client.uiRefResolver
import circlet.platform.client.property
import circlet.platform.metrics.Telemetry
import circlet.platform.workspaces.AbstractWorkspaceManager
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.platform.workspaces.WorkspaceManagerHost

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch

import runtime.ui
import runtime.RpcException
import runtime.persistence.Persistence
import runtime.persistence.PersistenceConfiguration

open class WorkspaceManager(
    lifetime: Lifetime,
    val settings: AppSettings?,
    host: WorkspaceManagerHost,
    clientPersistence: Persistence,
    authPersistence: Persistence,
    persistenceConfiguration: PersistenceConfiguration,
    wsConfig: WorkspaceConfiguration,
    clientType: ClientType = ClientType.Other,
    telemetry: Telemetry? = null,
    val browserTabsBus: BrowserTabsBus? = null
) : AbstractWorkspaceManager<Workspace, circlet.workspaces.WorkspaceState>(
        lifetime,
        host,
        clientPersistence,
        authPersistence,
        persistenceConfiguration,
        wsConfig,
        clientType,
        telemetry
    ) {

    override suspend fun createWorkspaceState(client: KCircletClient): circlet.workspaces.WorkspaceState {
        // This makes a server round trip; the token comes from the same client, so the state pairs
        // the fetched profile with that client's token.
        val info = client.api.me().info()
        return info.toWorkspaceState(client.token)
    }

    override suspend fun createWorkspace(wsLifetime: Lifetime, client: KCircletClient, state: circlet.workspaces.WorkspaceState): Workspace {
        val ppl = client.arena.lookupArena(PeopleArena.prefix, false, "createWorkspace")
        val profile = state.profile
        val resolver = client.arena
        // put the own profile into the people arena if it is not known there yet
        if (ppl.lookupRef(Ref<TD_MemberProfile>(profile.id, profile.arenaId, uiRefResolver(resolver.lifetime, resolver))) == null) {
            // The profile already carried in the state is inserted locally, with no server call,
            // so later lookups of the user's own Ref inside the Workspace succeed.
            ppl.unsafeApplyOptimisticUpdate(listOf(state.profile))
        }
        return Workspace(wsLifetime, client, settings, state, browserTabsBus)
    }

    override fun updateMyProfile(ws: Workspace, onUpdated: suspend () -> Unit) {
        ws.lifetime.launch(ui) {
            val info = ws.client.api.me().info()
            ws.profilePicProperty.value = info.profilePic
            ws.preferredLanguageProperty.value = info.preferredLanguage.id
            ws.englishLanguageProperty.value = info.englishLanguage.resolve()
            ws.navBarMenuItemsProperty.value = info.navBarMenuItems
            ws.navBarProjectsProperty.value = info.navBarProjects
            ws.fontLigaturesEnabledProperty.value = info.fontLigaturesEnabled
            ws.firstDayOfWeekProperty.value = info.firstDayOfWeek
            ws.darkThemeProperty.value = info.darkTheme
            ws.themeNameProperty.value = info.themeName
            ws.todoFiltersProperty.value = info.todoFilters

            // This is fired only after darkThemeProperty has been set, so listeners of either one
            // see the same value.
            ws.initialDarkTheme.fire(info.darkTheme)

            // The callback runs once, after every field above has been copied. The subscription
            // below calls it again whenever the profile value changes, each time after ws.me has
            // been updated.
            onUpdated()

            info.profile.property().forEach(ws.lifetime) {
                // Each change starts its own ui coroutine tied to the workspace lifetime, so
                // updates stop once that lifetime ends.
                ws.lifetime.launch(ui) {
                    ws.me.value = it
                    onUpdated()
                }
            }
        }
    }

    override suspend fun doTerminateAuthSessions(ws: Workspace) {
        try {
            ws.client.api.authenticationSessions().signOut()
        } catch (ex: RpcException) {
            // An RpcException with an authentication error means the session is already unusable,
            // so sign-out counts as done. Any other failure propagates to the caller.
            if (ex.failure.authenticationError == null) {
                throw ex
            }
        }
    }

    override fun printWorkspaceState(state: circlet.workspaces.WorkspaceState): String {
        return workspaceStateToString(state)
    }

    override fun parseWorkspaceState(text: String): circlet.workspaces.WorkspaceState {
        return workspaceStateFromString(text)
    }
}

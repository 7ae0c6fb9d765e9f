/*
 * Manages one signed-in workspace at a time: interactive sign-in from a token or token source,
 * non-interactive restore on startup, and sign-out. Each sign-in takes a fresh lifetime from
 * workspaceLifetimes, builds a KCircletClient backed by a per-user substorage, gets a workspace
 * state, and publishes the workspace through newWorkspace. The state is stored as text in
 * authPersistence under one key and read back with parseWorkspaceState. Subclasses supply
 * workspace creation, the state's text format, profile refresh and session termination. signOut
 * ends the current lifetime, can wipe stored tokens and state, and then clears workspace.
 */
package circlet.platform.workspaces

import circlet.platform.api.ClientType
import circlet.platform.api.KDateTime
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.oauth.payload
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import circlet.platform.metrics.Telemetry
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.persistence.Persistence
import runtime.persistence.PersistenceConfiguration
import runtime.reactive.SequentialLifetimes
import runtime.reactive.mutableProperty
import runtime.ui

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class AbstractWorkspaceManager<WS : CoreWorkspace<WSS>, WSS : CoreWorkspaceState>(
    val lifetime: Lifetime,
    internal val host: WorkspaceManagerHost,
    private val clientPersistence: Persistence,
    override val authPersistence: Persistence,
    private val persistenceConfiguration: PersistenceConfiguration,
    val wsConfig: WorkspaceConfiguration,
    private val clientType: ClientType,
    private val telemetry: Telemetry?
) : CoreWorkspaceManager<WS, WSS> {

    /**
     * Gives out one lifetime per sign-in. signOut ends the current one, which also ends the
     * listeners bound to it.
     */
    internal val workspaceLifetimes = SequentialLifetimes(lifetime)

    override val workspace = mutableProperty<WS?>(null)

    /**
     * Null until the first client is built. clientPersistenceSubstorage(tokenInfo) overwrites it
     * on every build, so signOut clears only the most recent substorage.
     */
    internal var clientPersistenceSubstorage: Persistence? = null

    abstract suspend fun createWorkspace(wsLifetime: Lifetime, client: KCircletClient, state: WSS): WS

    abstract suspend fun createWorkspaceState(client: KCircletClient): WSS

    abstract fun updateMyProfile(ws: WS, onUpdated: suspend () -> Unit)

    abstract suspend fun doTerminateAuthSessions(ws: WS)

    abstract fun printWorkspaceState(state: WSS): String

    abstract fun parseWorkspaceState(text: String): WSS

    /**
     * Create [KCircletClient] and [WS] instance from the given token info.
     */
    override suspend fun signInWithToken(tokenInfo: TokenInfo) {
        log.debug("Sign in with token")
        // Only logs. Sign-in still goes ahead with the expired token.
        if (tokenInfo.expired(0)) log.error("!tokenInfo.expired()")
        val tokenSource = hostTokenSource(host, tokenInfo, wsConfig)
        signInWithTokenSource(tokenSource)
    }

    suspend fun signInWithTokenSource(tokenSource: TokenSource) {
        val wsLifetime = workspaceLifetimes.next()

        // The substorage is chosen from the token that tokenSource returns now, not from the
        // tokenInfo passed to signInWithToken.
        val client = KCircletClient(wsLifetime, tokenSource, wsConfig.server, clientPersistenceSubstorage(tokenSource.token()), persistenceConfiguration, features = wsConfig.features, clientType = clientType, telemetry = telemetry)
        client.connectionStatus.forEach(wsLifetime, NewWorkspaceStatusListener(this))

        val nState = createWorkspaceState(client)
        // The state is saved before the workspace exists, so a later signInNonInteractive can
        // restore it even if creation fails.
        authPersistence.put(WORKSPACE_STATE_KEY, printWorkspaceState(nState))

        val ws = createWorkspace(wsLifetime, client, nState)
        newWorkspace(ws, wsLifetime)
    }

    override suspend fun signInNonInteractive(): Boolean {
        if (workspace.value != null) log.error("Can not sign in when there is no workspace created")
        val wsLifetime = workspaceLifetimes.next()
        val wsState = workspaceStateFromPersistence()
        log.trace(if (wsState == null) "wsState is not found in storage" else "wsState exists in localStorage")
        if (wsState == null) {
            // With no stored state, non-browser clients give up and return false. Only browser
            // clients go on to rebuild from the raw stored token.
            if (getPrefersOfflineNonInteractiveSignIn()) return false
            val token = authPersistence.get(TokenStorageKeys.token)
            val actualTokenInfo = token?.let {
                val expires = authPersistence.get(TokenStorageKeys.expiresAt)?.let { s -> KDateTime(s) }
                // A token restored from storage has no refresh token. Its expiry stays null when
                // none was stored.
                TokenInfo(it, expires, refreshToken = null)
            }
            log.trace("Restoring wsState: token ${if (actualTokenInfo == null) "is undefined" else "exists in localStorage"}")
            if (actualTokenInfo == null) {
                return false
            }
            // Unlike signInWithTokenSource, this new state is not saved here. It reaches
            // authPersistence only when the updateMyProfile callback in newWorkspace runs.
            val client = clientForNonInteractiveSignIn(wsLifetime, actualTokenInfo)
            val nState = createWorkspaceState(client)
            val ws = createWorkspace(wsLifetime, client, nState)
            newWorkspace(ws, wsLifetime)
        } else {
            // The restored state carries its own TokenInfo, which is reused to build the client.
            val client = clientForNonInteractiveSignIn(wsLifetime, wsState.token)
            val ws = createWorkspace(wsLifetime, client, wsState)
            newWorkspace(ws, wsLifetime)
        }
        return true
    }

    private suspend fun clientForNonInteractiveSignIn(lifetime: Lifetime, tokenInfo: TokenInfo): KCircletClient {
        val tokenSource = hostTokenSource(host, tokenInfo, wsConfig)
        // Non-browser clients pick the substorage from the stored token without contacting the
        // server. Browser clients first ask the token source for a current token.
        val actualTokenInfo = if (getPrefersOfflineNonInteractiveSignIn()) tokenInfo else tokenSource.token()
        return KCircletClient(lifetime, tokenSource, wsConfig.server, clientPersistenceSubstorage(actualTokenInfo), persistenceConfiguration, features = wsConfig.features, clientType = clientType, telemetry = telemetry)
            .also { it.connectionStatus.forEach(lifetime, NewWorkspaceStatusListener(this)) }
    }

    private fun getPrefersOfflineNonInteractiveSignIn(): Boolean {
        // Only non-browser clients may use the locally stored token without asking the server.
        return clientType != ClientType.Browser
    }

    /**
     * The substorage is named by the token payload's sub, so two users on one machine get separate
     * stores. The result is also remembered for signOut.
     */
    private fun clientPersistenceSubstorage(tokenInfo: TokenInfo): Persistence {
        val ss =
            clientPersistence.substorage(
                payload(
                    tokenInfo
                ).sub
            )
        clientPersistenceSubstorage = ss
        return ss
    }

    override fun signOut(terminateSessions: Boolean, terminateStorage: Boolean) {
        // Runs on the ui dispatcher within the manager's lifetime. It does nothing when no
        // workspace is set.
        launch(lifetime, ui) {
            workspace.value?.let { ws ->
                val wsLifetime = workspaceLifetimes.terminateCurrent()
                if (terminateSessions) {
                    doTerminateAuthSessions(ws)
                }

                wsLifetime.terminate()

                if (terminateStorage) {
                    authPersistence.delete(TokenStorageKeys.token)
                    authPersistence.delete(TokenStorageKeys.refreshToken)
                    authPersistence.delete(TokenStorageKeys.tokenType)
                    authPersistence.delete(TokenStorageKeys.expiresAt)
                    authPersistence.delete(WORKSPACE_STATE_KEY)
                    // Clears the substorage from the latest client build, which may differ from an
                    // earlier user's store.
                    clientPersistenceSubstorage?.clear()
                }
                // Cleared last. The connected listener in newWorkspace checks for null to skip
                // logging during shutdown.
                workspace.value = null
            }
        }
    }

    private suspend fun workspaceStateFromPersistence(): WSS? {
        return try {
            val text = authPersistence.get(WORKSPACE_STATE_KEY)
            // An empty string counts as missing state, the same as null.
            if (text.isNullOrEmpty()) {
                if (log.isDebugEnabled) {
                    log.debug("Workspace state is null or empty")
                }
                null
            } else {
                parseWorkspaceState(text)
            }
        } catch (t: Throwable) {
            // Any read or parse failure removes the stored state, so the next start does not fail
            // again. The caller then falls back to the stored-token path.
            authPersistence.delete(WORKSPACE_STATE_KEY)
            if (log.isWarnEnabled) {
                log.warn(t, "Can not get workspace state from persistence.")
            }
            null
        }
    }

    private fun newWorkspace(ws: WS, wsLifetime: Lifetime) {
        // Bound to wsLifetime, so the listener stops when this workspace is signed out or
        // replaced.
        ws.client.connectionStatus.forEach(wsLifetime) {
            if (it is ConnectionStatus.Connected) {
                host.ui.invokeLater {
                    // if there is no workspace, it is being shut down or signed out
                    if (workspace.value != null) {
                        log.info("Workspace connected")
                    }
                }
            }
        }
        // Once the profile is updated, the stored state is rewritten with the client's current
        // token. This keeps the persisted token in line with any refresh.
        updateMyProfile(ws) {
            val actualState = ws.currentState(ws.client.token)
            authPersistence.put(WORKSPACE_STATE_KEY, printWorkspaceState(actualState))
        }
        // Published only after the listeners and profile update are wired, so observers see a
        // fully set-up workspace.
        workspace.value = ws
    }

    companion object {
        private const val WORKSPACE_STATE_KEY = "workspace-state-key"
    }
}

package circlet.example

import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.toTokenInfo
import circlet.platform.workspaces.CodeFlowConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.platform.workspaces.WorkspaceManagerHost
import circlet.workspaces.Workspace
import circlet.workspaces.WorkspaceManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import okhttp3.OkHttpClient
import okhttp3.Request
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.ui
import kotlin.system.exitProcess

/** The server the example signs in to unless the `circlet.server` setting names another. */
const val DEFAULT_SERVER = "http://127.0.0.1:8084"

/** Where the server sends the browser back with the code; the example reads it from the redirect. */
const val REDIRECT_URI = "http://127.0.0.1/signed-in"

/**
 * The only failure main catches. Any other exception escapes main before the lifetime is
 * terminated.
 */
class SignInFailedException(message: String) : Exception(message)

/**
 * The host's part of the workspace manager: it is told when the server refuses the token.
 */
open class ExampleHost : WorkspaceManagerHost() {
    /**
     * Completes at most once; later complete calls change nothing.
     */
    val authFailure = CompletableDeferred<Unit>()

    override suspend fun authFailed() {
        authFailure.complete(Unit)
    }
}

/**
 * Both persistences live only in memory, so every run signs in afresh.
 */
fun workspaceManager(lifetime: Lifetime, host: WorkspaceManagerHost, config: WorkspaceConfiguration): WorkspaceManager =
    WorkspaceManager(lifetime, null, host, InMemoryPersistence(), InMemoryPersistence(), PersistenceConfiguration(), config)

/**
 * The browser's part of the code flow: opens the authorization URL and returns the redirect the
 * server answers with.
 */
fun authorize(url: String): String =
    OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute().use {
        // A response without a Location ends the sign-in, with the status code in the message.
        it.header("Location") ?: throw SignInFailedException("The authorization page did not redirect: ${it.code}")
    }

/** Signs in with the code of the redirect; the failure that the server reports ends it. */
suspend fun WorkspaceManager.signInWithCodeFlow(host: ExampleHost, flow: CodeFlowConfig, redirect: String): Workspace =
    when (val response = flow.handleCodeFlowRedirect(redirect)) {
        is OAuthTokenResponse.Success -> signIn(host) { signInWithToken(response.toTokenInfo()) }
        is OAuthTokenResponse.Error -> throw SignInFailedException("${response.code}: ${response.description}")
        // A null result means the redirect carried no token.
        null -> throw SignInFailedException("No token for $redirect")
    }

/** Runs a sign-in until the workspace is there, or until the server refuses the token. */
suspend fun WorkspaceManager.signIn(host: ExampleHost, signIn: suspend WorkspaceManager.() -> Unit): Workspace = coroutineScope {
    // signIn runs on ui, and currentWorkspace is read only after it returns.
    val workspace = async(ui) { signIn(); currentWorkspace }
    select {
        workspace.onAwait { it }
        host.authFailure.onAwait {
            // The pending sign-in is cancelled before the failure is thrown.
            workspace.cancel()
            throw SignInFailedException("The server refused the token")
        }
    }
}

/**
 * The host application's part, and no more: registers the API classes, creates a workspace
 * manager, signs in through the OAuth code flow and prints the signed-in member's name.
 */
fun main() {
    // Set with a -Dcirclet.server=... JVM option.
    val server = System.getProperty("circlet.server", DEFAULT_SERVER)
    // Must run before the workspace manager is created.
    registerApiClasses()
    val lifetime = LifetimeSource()
    val host = ExampleHost()
    val config = WorkspaceConfiguration(server, "example", "example-secret")
    val manager = workspaceManager(lifetime, host, config)
    val flow = CodeFlowConfig(config, REDIRECT_URI)
    val code = try {
        val workspace = runBlocking { manager.signInWithCodeFlow(host, flow, authorize(flow.codeFlowURL())) }
        // me is read on the ui context, the same one the sign-in ran on.
        val name = runBlocking { withContext(ui) { workspace.me.value.name } }
        println("Signed in as ${name.firstName} ${name.lastName}")
        0
    } catch (e: SignInFailedException) {
        System.err.println("Sign-in failed: ${e.message}")
        1
    }
    // Runs on both outcomes, before the process exits with 0 or 1.
    lifetime.terminate()
    exitProcess(code)
}

/*
 * Signs in against a StandInServer through the example workspace manager in three ways: the code
 * flow, a non-interactive sign-in from state saved by an earlier sign-in, and a token the server
 * never issued. The server, lifetime, host and manager are built per test instance and closed
 * after each test. Sign-out is observed by polling manager.workspace until it is null.
 */
package circlet.workspaces

import circlet.example.ExampleHost
import circlet.example.REDIRECT_URI
import circlet.example.SignInFailedException
import circlet.example.authorize
import circlet.example.registerApiClasses
import circlet.example.signIn
import circlet.example.signInWithCodeFlow
import circlet.example.workspaceManager
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.workspaces.CodeFlowConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.stubs.server.StandInServer
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import java.io.File
import java.util.Base64
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class SignInTest {
    private val server = StandInServer(File("stubs/server/data.json")).apply { start(0) }
    private val lifetime = LifetimeSource()
    private val host = ExampleHost()
    private val config = WorkspaceConfiguration(server.url, "example", "secret")
    private val manager = workspaceManager(lifetime, host, config)

    init {
        registerApiClasses()
    }

    @AfterTest
    fun stop() {
        lifetime.terminate()
        server.close()
    }

    @Test
    fun `the code flow signs the member in and the workspace holds the profile`() = runBlocking {
        val flow = CodeFlowConfig(config, REDIRECT_URI)
        val workspace = withTimeout(30_000) { manager.signInWithCodeFlow(host, flow, authorize(flow.codeFlowURL())) }
        assertEquals("alice", workspace.me.value.username)
    }

    @Test
    fun `signing out of a workspace restored without a sign-in page closes its client`() = runBlocking {
        val flow = CodeFlowConfig(config, REDIRECT_URI)
        withTimeout(30_000) { manager.signInWithCodeFlow(host, flow, authorize(flow.codeFlowURL())) }
        // Neither sessions nor storage are ended, so the saved workspace state stays for the next
        // sign-in.
        manager.signOut(terminateSessions = false, terminateStorage = false)
        // the saved workspace state signs in again without the sign-in page
        val workspace = withTimeout(30_000) {
            // Sign-out is not assumed done on return: the loop polls every 10 ms until no
            // workspace is set.
            while (manager.workspace.value != null) delay(10)
            // The sign-in block must succeed without the sign-in page; otherwise assertTrue fails
            // it.
            manager.signIn(host) { assertTrue(signInNonInteractive()) }
        }
        manager.signOut(terminateSessions = false, terminateStorage = false)
        withTimeout(30_000) { while (manager.workspace.value != null) delay(10) }
        // After the second sign-out, the restored workspace's client lifetime must be ended.
        assertTrue(workspace.client.lifetime.isTerminated)
    }

    @Test
    fun `a token the server did not issue ends in the sign-in failure`() = runBlocking {
        // The token has three dot-separated parts. The middle part is the unpadded base64url of
        // the claims JSON, and the last part is no real signature.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"1"}""".toByteArray())
        val forged = TokenInfo("e30.$claims.forged", null)
        assertFailsWith<SignInFailedException> {
            withTimeout(30_000) { manager.signIn(host) { signInWithToken(forged) } }
        }
        Unit
    }
}

package circlet.workspaces

import circlet.client.api.TodoStatus
import circlet.client.api.impl.teamDirectory
import circlet.example.ExampleHost
import circlet.example.REDIRECT_URI
import circlet.example.authorize
import circlet.example.registerApiClasses
import circlet.example.signInWithCodeFlow
import circlet.example.workspaceManager
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.workspaces.CodeFlowConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import runtime.reactive.awaitValue
import runtime.ui
import java.io.File
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertContains

/** Jobs that run from a signed-in Workspace against the stand-in server. */
class WorkspaceJobsTest {
    private val server = StandInServer(File("stubs/server/data.json")).apply { start(0) }
    private val lifetime = LifetimeSource()
    private val config = WorkspaceConfiguration(server.url, "example", "secret")

    init {
        registerApiClasses()
    }

    @AfterTest
    fun stop() {
        lifetime.terminate()
        server.close()
    }

    private suspend fun signIn(host: ExampleHost = ExampleHost()): Workspace {
        val flow = CodeFlowConfig(config, REDIRECT_URI)
        return workspaceManager(lifetime, host, config).signInWithCodeFlow(host, flow, authorize(flow.codeFlowURL()))
    }

    @Test
    fun `a profile changed by one client reaches the other client's workspace through the arena push`() = runBlocking {
        withTimeout(30_000) {
            val first = signIn()
            val second = signIn()
            withContext(ui) {
                first.client.api.teamDirectory().updateProfile("1", firstName = "Alicia")
                second.me.awaitValue(lifetime) { it.name.firstName == "Alicia" }
            }
        }
        Unit
    }

    @Test
    fun `a to-do is added, checked and removed in the to-do list`() = runBlocking {
        withTimeout(30_000) {
            val todo = signIn().todo
            withContext(ui) {
                todo.add("Buy milk")
                val added = todo.currentItems.awaitValue(lifetime) { items -> items.any { it.ref != null && it.record.content.display() == "Buy milk" } }.single()
                todo.toggle("Buy milk", true)
                todo.currentItems.awaitValue(lifetime) { items -> items.any { it.ref != null && it.record.status == TodoStatus.Closed } }
                todo.editorVm.model.value!!.deleteItem(added.anchor)
                todo.currentItems.awaitValue(lifetime) { it.isEmpty() }
            }
        }
        Unit
    }

    @Test
    fun `the token is refreshed through the host when the stand-in lets it expire`() = runBlocking {
        server.tokenSeconds = 60
        val refreshed = mutableListOf<String>()
        val host = object : ExampleHost() {
            override suspend fun refreshToken(token: TokenInfo, wsConfig: WorkspaceConfiguration): TokenInfo =
                super.refreshToken(token, wsConfig).also { refreshed += it.accessToken }
        }
        val workspace = withTimeout(30_000) { signIn(host) }
        assertContains(refreshed, workspace.client.token.accessToken)
    }
}

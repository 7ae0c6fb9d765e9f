package circlet.platform

import circlet.client.api.chat.ChatContactsArena
import circlet.example.REDIRECT_URI
import circlet.example.authorize
import circlet.example.registerApiClasses
import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.oauth.toTokenInfo
import circlet.platform.client.KCircletClient
import circlet.platform.workspaces.CodeFlowConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.reactive.awaitTrue
import runtime.ui
import java.io.File
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

class DevToolsVmTest {
    private val server = StandInServer(File("stubs/server/data.json")).apply { start(0) }
    private val lifetime = LifetimeSource()

    @AfterTest
    fun stop() {
        lifetime.terminate()
        server.close()
    }

    private fun client(): KCircletClient {
        registerApiClasses()
        val flow = CodeFlowConfig(WorkspaceConfiguration(server.url, "example", "secret"), REDIRECT_URI)
        val token = runBlocking { (flow.handleCodeFlowRedirect(authorize(flow.codeFlowURL())) as OAuthTokenResponse.Success).toTokenInfo() }
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        return KCircletClient(lifetime, tokens, server.url, InMemoryPersistence(), PersistenceConfiguration())
    }

    @Test
    fun `a refresh in timing mode shows the timing events it has just read`() = runBlocking {
        val client = client()
        val event = DevToolUserTimingEvent(5, "chat opened", 12)
        var timing = emptyList<DevToolUserTimingEvent>()
        val shown = withTimeout(30_000) {
            withContext(ui) {
                val vm = DevToolsVm(lifetime, client.arena, { timing })
                vm.changeMode(DevToolsMode.TIMING)
                // a newly loaded arena changes the arena snapshot the refresh takes
                client.arena.lookupArena(ChatContactsArena.prefix).ready.awaitTrue(lifetime)
                timing = listOf(event)
                vm.refresh()
                vm.items.value.items
            }
        }
        assertEquals(listOf<DevToolItemVmBase>(DevToolItemVmBase.Timing(event)), shown)
    }
}

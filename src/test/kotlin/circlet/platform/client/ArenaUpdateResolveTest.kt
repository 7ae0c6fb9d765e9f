package circlet.platform.client

import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsArena
import circlet.client.api.impl.m2
import circlet.example.REDIRECT_URI
import circlet.example.authorize
import circlet.example.registerApiClasses
import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.oauth.toTokenInfo
import circlet.platform.workspaces.CodeFlowConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.stubs.server.StandInServer
import kotlinx.coroutines.CompletableDeferred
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
import kotlin.test.assertNotNull

class ArenaUpdateResolveTest {
    private val server = StandInServer(File("stubs/server/data.json")).apply { start(0) }
    private val lifetime = LifetimeSource()

    @AfterTest
    fun stop() {
        lifetime.terminate()
        server.close()
    }

    @Test
    fun `an arena update whose record points at a record of the same arena that the client lacks is applied with it`() = runBlocking {
        registerApiClasses()
        val flow = CodeFlowConfig(WorkspaceConfiguration(server.url, "example", "secret"), REDIRECT_URI)
        val token = (flow.handleCodeFlowRedirect(authorize(flow.codeFlowURL())) as OAuthTokenResponse.Success).toTokenInfo()
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        val client = KCircletClient(lifetime, tokens, server.url, InMemoryPersistence(), PersistenceConfiguration())
        withTimeout(30_000) {
            withContext(ui) {
                // connected with no etag: the client holds none of the contacts, "c1" among them
                val contacts = client.arena.lookupArena(ChatContactsArena.prefix)
                contacts.ready.awaitTrue(lifetime)
                val applied = CompletableDeferred<BatchArenaUpdate>()
                contacts.batchUpdates.forEach(lifetime) { if (it.kind == UpdateKind.CHANGES_ON_SERVER) applied.complete(it) }
                // the thread's new contact points at its parent, contact "c1"; the server pushes the arena's update
                client.api.m2().startThread("m1")
                val thread = applied.await().records.single() as ChatContactRecord
                val parent = (thread.details as ChatContactDetails.Thread).parent
                assertEquals("c1" to ChatContactsArena.prefix, parent.id to parent.arenaId)
                assertNotNull(contacts.lookupRef(parent))
                assertNotNull(contacts.lookupRef(thread.ref()))
            }
        }
        Unit
    }
}

/*
 * Runs a client against a StandInServer loaded from a JSON file and checks two ways arena updates
 * reach a client arena. Each test signs in through the code flow for a token and builds a
 * KCircletClient with in-memory persistence. It then works on the ui context under a timeout.
 * Updates are caught by completing a deferred from the arena's batchUpdates for one UpdateKind, so
 * the listener is attached before the action that causes the update.
 */
package circlet.platform.client

import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsArena
import circlet.client.api.impl.m2
import circlet.example.REDIRECT_URI
import circlet.example.authorize
import circlet.example.registerApiClasses
import circlet.platform.api.Ref
import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.oauth.toTokenInfo
import circlet.platform.api.services.ArenaResponse
import circlet.platform.client.arenas.ClientArenaImpl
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

    private fun client(): KCircletClient {
        registerApiClasses()
        val flow = CodeFlowConfig(WorkspaceConfiguration(server.url, "example", "secret"), REDIRECT_URI)
        // authorize's result goes to handleCodeFlowRedirect, and any response other than Success
        // fails the cast.
        val token = runBlocking { (flow.handleCodeFlowRedirect(authorize(flow.codeFlowURL())) as OAuthTokenResponse.Success).toTokenInfo() }
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        return KCircletClient(lifetime, tokens, server.url, InMemoryPersistence(), PersistenceConfiguration())
    }

    @Test
    fun `an arena update whose record points at a record of the same arena that the client lacks is applied with it`() = runBlocking {
        val client = client()
        withTimeout(30_000) {
            withContext(ui) {
                // connected with no etag: the client holds none of the contacts, "c1" among them
                val contacts = client.arena.lookupArena(ChatContactsArena.prefix)
                // The listener is attached only once the arena is ready, so it sees what follows
                // the initial load.
                contacts.ready.awaitTrue(lifetime)
                val applied = CompletableDeferred<BatchArenaUpdate>()
                // Only CHANGES_ON_SERVER batches complete the deferred; the first one wins, since
                // later complete calls on it have no effect.
                contacts.batchUpdates.forEach(lifetime) { if (it.kind == UpdateKind.CHANGES_ON_SERVER) applied.complete(it) }
                // the thread's new contact points at its parent, contact "c1"; the server pushes the arena's update
                client.api.m2().startThread("m1")
                // The pushed batch must hold exactly one record, the thread's contact, or single
                // fails.
                val thread = applied.await().records.single() as ChatContactRecord
                val parent = (thread.details as ChatContactDetails.Thread).parent
                assertEquals("c1" to ChatContactsArena.prefix, parent.id to parent.arenaId)
                // The parent "c1", not held before, is now found in the arena along with the
                // thread.
                assertNotNull(contacts.lookupRef(parent))
                assertNotNull(contacts.lookupRef(thread.ref()))
            }
        }
        // runBlocking returns the block's last value, and a JUnit test method must return Unit.
        Unit
    }

    @Test
    fun `a reload after too many updates applies the arena's records under the lock the reload holds`() = runBlocking {
        val client = client()
        withTimeout(30_000) {
            withContext(ui) {
                val people = client.arena.lookupArena(PeopleArena.prefix) as ClientArenaImpl
                people.ready.awaitTrue(lifetime)
                // Fetches profile "1" so the client holds it before the reload.
                Ref<TD_MemberProfile>("1", PeopleArena.prefix, client.arena).resolveOrFetch()
                val reloaded = CompletableDeferred<BatchArenaUpdate>()
                // The reload's records are expected to arrive as a REF_RESOLVED batch.
                people.batchUpdates.forEach(lifetime) { if (it.kind == UpdateKind.REF_RESOLVED) reloaded.complete(it) }
                // Feeds the arena a TooManyUpdates response with an etag 100 past the current one,
                // for example "105" for a current "5". The current etag must print as a number, or
                // toLong throws.
                people.onConnectionResponse(ArenaResponse.TooManyUpdates(PeopleArena.prefix, "${people.etag.print().toLong() + 100}"))
                // The reload brings back exactly the record the client held, "1".
                assertEquals(listOf("1"), reloaded.await().records.map { it.id })
            }
        }
        Unit
    }
}

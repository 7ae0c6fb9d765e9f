/*
 * Drives search, go-to and completion against a workspace signed in to a local StandInServer whose
 * data file gets extra members, a team and a channel. Each test signs in through StandInWorkspace,
 * moves to the ui dispatcher and waits on reactive properties with awaitValue until the expected
 * size or flag shows up, all under a 30-second timeout. Only after that does it assert on the
 * values it captured. Everything a test builds is bound to the StandInWorkspace lifetime, and
 * closing it ends that lifetime before the server stops.
 */
package circlet.gotoEverything

import circlet.batchSource.BatchSourceOverProvider
import circlet.client.api.NewMessage
import circlet.client.api.impl.m2
import circlet.completion.references.RecentPublicChannelsServerSource
import circlet.common.MessagesGoToContext
import circlet.m2.contacts.gotoEverything.GotoRecentChatMessages
import circlet.example.ExampleHost
import circlet.example.REDIRECT_URI
import circlet.example.authorize
import circlet.example.registerApiClasses
import circlet.example.signInWithCodeFlow
import circlet.example.workspaceManager
import circlet.extensions.GotoProject
import circlet.platform.metrics.EventBuilder
import circlet.platform.metrics.MetricId
import circlet.platform.metrics.Telemetry
import circlet.platform.workspaces.CodeFlowConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.stubs.server.StandInServer
import circlet.workspaces.Workspace
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import com.fasterxml.jackson.databind.node.ArrayNode
import runtime.batchSource.BatchSourceAggregator
import runtime.batchSource.XListElementsOnBatchSourceAggregator
import runtime.defaultTimeService
import runtime.json.jackson
import runtime.matchers.ClientMatcher
import runtime.reactive.awaitValue
import runtime.reactive.mutableProperty
import runtime.ui
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * A stand-in server with the members, teams and channels of its data file (Alice, signed in, Bob and
 * Carol Cooper; Engineering; general) and those below, and the workspace signed in on it.
 */
internal class StandInWorkspace : AutoCloseable {
    /**
     * Every sign-in, list and source the tests create is bound to this lifetime, so terminating it
     * in close stops their work.
     */
    val lifetime = LifetimeSource()
    /**
     * The server reads a temporary copy of the shared data file with records appended, so the
     * shared file is left as it is and the copy is removed when the JVM exits.
     */
    private val server = StandInServer(File.createTempFile("goto", ".json").apply {
        deleteOnExit()
        // The whole data tree is read so new records can be appended to its records array before
        // it is written back.
        val data = jackson.readTree(File("stubs/server/data.json"))
        val records = data["records"] as ArrayNode
        // Each name is split at its space into first and last name, and the lowercased first name
        // becomes the username, so Connor Smith gets username connor. A name with no space would
        // make the destructuring below fail.
        listOf("c1" to "Connor Smith", "c2" to "Jacob Marlow", "c3" to "Mabel Stone", "c4" to "Thomas Hill").forEach { (id, name) ->
            val (first, last) = name.split(" ")
            records.add(jackson.readTree("""{"className": "TD_MemberProfile", "id": "$id", "username": "${first.lowercase()}", "name": {"firstName": "$first", "lastName": "$last"}, "speaksEnglish": true, "languages": [], "archived": false, "notAMember": false}"""))
            // Each added member also gets a membership record under the same id, with no
            // memberships.
            records.add(jackson.readTree("""{"className": "ProfileMembershipRecord", "id": "$id", "memberships": []}"""))
        }
        // Team c5 is named Compiler, which the go-to test expects to match the filter co.
        records.add(jackson.readTree("""{"className": "TD_Team", "id": "c5", "name": "Compiler", "description": "", "archived": false}"""))
        // The channel content is built as its own JSON string so it can be placed as the ext of
        // the channel record below, with public access.
        val coffee = """{"className": "M2SharedChannelContent", "name": "coffee", "group": "g2", "access": "Public", "description": "", "notificationDefaults": {"filter": "ALL_MESSAGES", "push": true, "email": "NONE"}, "canEdit": true}"""
        records.add(jackson.readTree("""{"className": "M2ChannelRecord", "arenaId": "m2-record_c6", "id": "c6", "contact": {"defaultName": "coffee", "key": "coffee", "ext": $coffee}, "totalMessages": 0}"""))
        // The extended tree is written into the temporary file inside this apply block, which
        // finishes before the server is built on that file and started.
        jackson.writeValue(this, data)
    }).apply { start(0) }

    /**
     * Registers the API classes before any sign-in can take place.
     */
    init {
        registerApiClasses()
    }

    /**
     * Each call builds a fresh host and workspace manager on the shared lifetime, then signs in
     * through the code flow with the result of authorize on the flow's URL.
     */
    suspend fun signIn(): Workspace {
        val host = ExampleHost()
        val config = WorkspaceConfiguration(server.url, "example", "secret")
        val flow = CodeFlowConfig(config, REDIRECT_URI)
        return workspaceManager(lifetime, host, config).signInWithCodeFlow(host, flow, authorize(flow.codeFlowURL()))
    }

    /**
     * The lifetime is terminated before the server closes, so nothing bound to it keeps calling
     * the server after it has gone.
     */
    override fun close() {
        lifetime.terminate()
        server.close()
    }
}

class GotoSourcesTest {
    @Test
    fun `search loads the go-to tags and the full-text search areas`() = runBlocking {
        StandInWorkspace().use { standIn ->
            val search = withTimeout(30_000) { standIn.signIn() }.search
            withTimeout(30_000) {
                withContext(ui) {
                    // Waits for the go-to tags and full-text search to be ready, and for the
                    // global area to have at least one sub-area, before any of their values is
                    // read.
                    search.gotoReady.awaitValue(standIn.lifetime) { it }
                    search.ftsReady.awaitValue(standIn.lifetime) { it }
                    search.globalArea.awaitValue(standIn.lifetime) { it.subAreas.isNotEmpty() }
                }
            }
            // The tags are compared in the order the search holds them, so a change of order fails
            // this check.
            assertEquals(listOf("projects", "reviews", "repositories", "branches", "files"), search.gotoTags.value.map { it.name })
            assertEquals(listOf("messages"), search.globalArea.value.subAreas.map { it.key })
        }
    }

    @Test
    fun `go-to-everything lists the matching members, teams, channels and projects best first, and only the full-text search entry for no match`() = runBlocking {
        StandInWorkspace().use { standIn ->
            val workspace = withTimeout(30_000) { standIn.signIn() }
            val lt = standIn.lifetime
            val found = withTimeout(30_000) {
                withContext(ui) {
                    // Opens a go-to list on the filter text co. The same list keeps following its
                    // filterText, which the lines below change.
                    val list = gotoListState(lt, workspace, 30, 0, null, null, "co", null)
                    // Six elements are expected: five matches followed by the Search everywhere
                    // entry, which the expected lists show at the end of every result.
                    val matches = list.elements.awaitValue(lt) { it.size == 6 }.map { it.text }
                    // Setting filterText reruns the search on the same list, and waiting for the
                    // new size tells when the new results have arrived.
                    list.filterText.value = "demo"
                    val projects = list.elements.awaitValue(lt) { it.size == 2 }.map { it.text }
                    // The text yu matches nothing in the data, so only the Search everywhere entry
                    // is left.
                    list.filterText.value = "yu"
                    val none = list.elements.awaitValue(lt) { it.size == 1 }.map { it.text }
                    listOf(matches, projects, none)
                }
            }
            // a prefix of the username, of a name in either order, of a team, of a channel, then a match inside a word
            assertEquals(listOf(listOf("Connor Smith @connor", "Carol Cooper", "Compiler", "coffee", "Jacob Marlow", "Search everywhere"),
                listOf("Demo", "Search everywhere"), listOf("Search everywhere")), found)
        }
    }

    @Test
    fun `in a project picked in go-to, a review found by a word of its title opens its timeline, and the repository enters its context with its branch and files`() = runBlocking {
        StandInWorkspace().use { standIn ->
            val workspace = withTimeout(30_000) { standIn.signIn() }
            val lt = standIn.lifetime
            val found = withTimeout(30_000) {
                withContext(ui) {
                    // The project is the first of the two elements found for demo, and its details
                    // provide the context that the next lists search within.
                    val project = gotoListState(lt, workspace, 30, 0, null, null, "demo", null).elements.awaitValue(lt) { it.size == 2 }.first().details as GotoProject
                    // Searching list inside the project context gives two elements, the review and
                    // a file named by the same word.
                    val review = gotoListState(lt, workspace, 30, 0, null, project.context(workspace), "list", null).elements.awaitValue(lt) { it.size == 2 }
                    val repository = gotoListState(lt, workspace, 30, 0, null, project.context(workspace), "demo", null).elements.awaitValue(lt) { it.size == 2 }
                    // The repository's details open a nested context, and the !! makes the test
                    // fail if there is none.
                    val repositoryContext = (repository.first().details as GotoContextDetails).context(workspace)!!
                    // Inside the repository context, main finds two elements: the branch and a
                    // file.
                    val inRepository = gotoListState(lt, workspace, 30, 0, null, repositoryContext, "main", null).elements.awaitValue(lt) { it.size == 2 }
                    listOf(review.map { it.text }, repository.map { it.text }, listOf(repositoryContext.description), inRepository.map { it.text },
                        listOf((review.first().details as GotoItemDetailsWithLocation).location.href))
                }
            }
            // the review by a word of its title (and a file by the same word), the repository (and the project itself)
            assertEquals(listOf(listOf("Serve the review list", "ReviewList.kt"), listOf("DEMO/demo", "Demo"), listOf("Repo: demo"),
                listOf("main", "Main.kt"), listOf("/p/demo/review/1/timeline")), found)
        }
    }

    @Test
    fun `the channel reference completion offers the member's recent public channel`() = runBlocking {
        StandInWorkspace().use { standIn ->
            val workspace = withTimeout(30_000) { standIn.signIn() }
            // The completion for the text #ge, and the !! fails the test if getCompletion gives
            // none.
            val completion = workspace.completion.getCompletion("#ge")!!
            val offered = withTimeout(30_000) {
                withContext(ui) {
                    // the completion's recent channels from the server alone: its other sources would hide their failure
                    val recent = completion.sources(standIn.lifetime, null).single { it is RecentPublicChannelsServerSource }
                    // The aggregator wraps only the recent-channels source, filtered by the
                    // completion's filter for #ge, in pages of 20.
                    val list = XListElementsOnBatchSourceAggregator(standIn.lifetime, mutableProperty(completion.filter("#ge"))) { matcher ->
                        BatchSourceAggregator(this, 20, listOf(BatchSourceOverProvider(recent, matcher, this)))
                    }
                    // Waits for the first non-empty list, and the assertions below expect exactly
                    // one channel in it.
                    list.elements.awaitValue(standIn.lifetime) { it.isNotEmpty() }
                }
            }
            assertEquals(listOf("general"), offered.map { it.text })
            // The completion data of the offered element shows the channel with its # prefix.
            assertEquals("#general", completion.data(offered.single())?.clientView)
        }
    }

    @Test
    fun `full-text search finds a posted message by a word of it`() = runBlocking {
        StandInWorkspace().use { standIn ->
            val workspace = withTimeout(30_000) { standIn.signIn() }
            // A telemetry that gives a MetricId per name and drops every update, passed to
            // SearchSources below.
            val telemetry = object : Telemetry {
                override val timeService = defaultTimeService
                override fun alloc(lifetime: Lifetime, name: String) = MetricId(name)
                override fun update(metric: MetricId, event: EventBuilder.() -> Unit) {}
            }
            val found = withTimeout(30_000) {
                withContext(ui) {
                    // Posts the message to channel c1 before the search starts, so full-text
                    // search has it to find.
                    workspace.client.api.m2().applyModifications("c1", listOf(NewMessage("Lunch is at noon", "tmp-1", null, false)))
                    val list = XListElementsOnBatchSourceAggregator(standIn.lifetime, mutableProperty("noon")) { matcher ->
                        BatchSourceAggregator(this, 30, SearchSources.sources(SearchContext(this, workspace, matcher, null), telemetry))
                    }
                    // Other search sources can fill the list first, so the wait is for any FTSItem
                    // and not for a list size.
                    list.elements.awaitValue(standIn.lifetime) { items -> items.any { it is FTSItem } }.filterIsInstance<FTSItem>()
                }
            }
            assertEquals(1, found.size)
            assertTrue(found.single().snippets.any { it.snippet == "Lunch is at noon" })
        }
    }

    @Test
    fun `the recent messages of a channel in go-to page on without repeating one`() = runBlocking {
        StandInWorkspace().use { standIn ->
            val workspace = withTimeout(30_000) { standIn.signIn() }
            val keys = withTimeout(30_000) {
                withContext(ui) {
                    // Posts 30 messages in one call so the channel holds more messages than a
                    // single page.
                    workspace.client.api.m2().applyModifications("c1", (1..30).map { NewMessage("Message $it", "tmp-$it", null, false) })
                    // Drives the recent-messages provider of channel c1 directly, with an empty
                    // matcher so that no message is filtered out.
                    val source = BatchSourceOverProvider(GotoRecentChatMessages(standIn.lifetime, workspace.client, MessagesGoToContext("c1", null)), ClientMatcher.EMPTY, standIn.lifetime)
                    val keys = mutableListOf<String>()
                    // Drains the source: peek returns null once it has nothing left, and each pop
                    // gives the next element, whose key is kept.
                    while (source.peek() != null) keys += source.pop().key
                    keys
                }
            }
            // the pinned message, then the 30 latest of the channel's 33 messages, in two pages (30 and 1)
            assertEquals(31, keys.size)
            // The list equals its distinct form only if no message came twice, in particular
            // across the boundary between the two pages.
            assertEquals(keys.distinct(), keys)
        }
    }
}

package circlet.gotoEverything

import circlet.batchSource.BatchSourceOverProvider
import circlet.example.ExampleHost
import circlet.example.REDIRECT_URI
import circlet.example.authorize
import circlet.example.registerApiClasses
import circlet.example.signInWithCodeFlow
import circlet.example.workspaceManager
import circlet.gotoEverything.providers.GotoProfileSource
import circlet.gotoEverything.providers.GotoTeamSource
import circlet.platform.workspaces.CodeFlowConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.stubs.server.StandInServer
import circlet.workspaces.Workspace
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import com.fasterxml.jackson.databind.node.ArrayNode
import runtime.batchSource.BatchSourceAggregator
import runtime.batchSource.XListElementsOnBatchSourceAggregator
import runtime.json.jackson
import runtime.reactive.awaitValue
import runtime.reactive.mutableProperty
import runtime.ui
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * A stand-in server with the members and teams of its data file (Alice, signed in, Bob and Carol
 * Cooper; Engineering) and those below, and the workspace signed in on it.
 */
internal class StandInWorkspace : AutoCloseable {
    val lifetime = LifetimeSource()
    private val server = StandInServer(File.createTempFile("goto", ".json").apply {
        deleteOnExit()
        val data = jackson.readTree(File("stubs/server/data.json"))
        val records = data["records"] as ArrayNode
        listOf("c1" to "Connor Smith", "c2" to "Jacob Marlow", "c3" to "Mabel Stone", "c4" to "Thomas Hill").forEach { (id, name) ->
            val (first, last) = name.split(" ")
            records.add(jackson.readTree("""{"className": "TD_MemberProfile", "id": "$id", "username": "${first.lowercase()}", "name": {"firstName": "$first", "lastName": "$last"}, "speaksEnglish": true, "languages": [], "archived": false, "notAMember": false}"""))
        }
        records.add(jackson.readTree("""{"className": "TD_Team", "id": "c5", "name": "Compiler", "description": "", "archived": false}"""))
        jackson.writeValue(this, data)
    }).apply { start(0) }

    init {
        registerApiClasses()
    }

    suspend fun signIn(): Workspace {
        val host = ExampleHost()
        val config = WorkspaceConfiguration(server.url, "example", "secret")
        val flow = CodeFlowConfig(config, REDIRECT_URI)
        return workspaceManager(lifetime, host, config).signInWithCodeFlow(host, flow, authorize(flow.codeFlowURL()))
    }

    override fun close() {
        lifetime.terminate()
        server.close()
    }
}

class GotoSourcesTest {
    @Test
    fun `a go-to query over the member and team sources lists the matches best first, members above teams of the same match`() = runBlocking {
        StandInWorkspace().use { standIn ->
            val found = withTimeout(30_000) {
                val workspace = standIn.signIn()
                withContext(ui) {
                    val lt = standIn.lifetime
                    val sources = listOf(
                        GotoProfileSource(lt, workspace.client, true, workspace.me, workspace.preferredLanguage, userBadgeCache = workspace.userStatusBadgeCache),
                        GotoTeamSource(lt, workspace.client, true)
                    )
                    val list = XListElementsOnBatchSourceAggregator(lt, mutableProperty("co")) { matcher ->
                        BatchSourceAggregator(this, 30, sources.map { BatchSourceOverProvider(it, matcher, this) })
                    }
                    list.elements.awaitValue(lt) { it.size == 4 }
                }
            }
            // prefix, then word start, then a match inside a word
            assertEquals(listOf("Connor Smith", "Compiler", "Carol Cooper", "Jacob Marlow"), found.map { it.text })
        }
    }
}

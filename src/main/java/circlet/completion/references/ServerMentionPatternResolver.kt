/*
 * Finds and resolves mentions in text using regex patterns fetched once from the server for the
 * workspace. On construction, a coroutine on the Ui dispatcher, tied to the workspace lifetime,
 * loads and compiles the patterns and then sets ready. Both lookups suspend until ready is true,
 * so early callers wait instead of matching against the empty initial list.
 */
package circlet.completion.references

import circlet.client.api.impl.m2
import circlet.common.mentions.MentionData
import circlet.common.mentions.MentionsContext
import circlet.common.mentions.MentionsResolver
import circlet.workspaces.Workspace
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty
import runtime.routing.Location

class ServerMentionPatternResolver(val workspace: Workspace) : MentionsResolver {
    private val tags = mutableProperty<List<Regex>>(emptyList())
    override val ready = mutableProperty(false)

    init {
        launch(workspace.lifetime, Ui, "ServerMentionPatternResolver") {
            // Load the mention patterns from the server, retrying until it succeeds
            backoff {
                val patterns = workspace.client.api.m2().resolvedMentionPatterns()
                // Patterns are stored before ready flips, so woken callers always see the compiled
                // list.
                tags.value = patterns.map {
                    if (it.ignoreCase) {
                        Regex(it.pattern, RegexOption.IGNORE_CASE)
                    } else {
                        Regex(it.pattern)
                    }
                }
                ready.value = true
            }
        }
    }

    override suspend fun findAll(context: MentionsContext?, text: String): List<Pair<String, IntRange>> {
        ready.awaitTrue(workspace.lifetime)
        // Matches are grouped by pattern, not sorted by position, and overlapping matches from
        // different patterns all appear.
        return tags.value.flatMap { pattern -> pattern.findAll(text).toList().map { it.value to it.range } }
    }

    override suspend fun resolve(context: MentionsContext?, clientView: String): MentionData? {
        ready.awaitTrue(workspace.lifetime)
        // A null answer from the server yields null rather than a MentionData.
        return workspace.client.api.m2().resolveMention(clientView)?.let { data ->
            MentionData(data.clientView, data.serverView, Location(data.locationPath))
        }
    }
}

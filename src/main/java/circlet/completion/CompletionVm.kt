/*
 * Holds the workspace's completion types and runs server text through them in list order. editable
 * and unwrapped fold the text through each type's editable, so each step sees the previous step's
 * client view, and unwrapped also gathers every type's completions. getCache collects parsed
 * mentions into a cache, and getCompletion picks the first type whose popup applies.
 */
package circlet.completion

import circlet.common.mentions.CompletedMentionsCache
import circlet.completion.commands.CommandsCompletion
import circlet.completion.emojis.EmojisCompletion
import circlet.completion.mentions.MentionsCompletion
import circlet.completion.references.PublicChannelsCompletion
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.persistence.PersistenceKey
import runtime.reactive.Property
import runtime.reactive.property.map

class CompletionVm(
    val lifetime: Lifetime,
    val workspace: Workspace
) {
    val offlineFirstClient = workspace.client.persistenceConfiguration.enabled(PersistenceKey.AllArenas)

    val baseCompletions: List<Completion> = listOf(
        MentionsCompletion(workspace, offlineFirstClient),
        PublicChannelsCompletion(workspace, false),
        CommandsCompletion(workspace),
        EmojisCompletion(workspace)
    )

    /**
     * The lambda ignores the flag values and returns the same base list, so this property only
     * re-emits that list when the flags change.
     */
    val types: Property<List<Completion>> =
        lifetime.map(workspace.featureFlags.featureFlags) {
            baseCompletions
        }

    /**
     * Null or blank text yields an empty string without consulting any type.
     */
    fun editable(serverText: String?): String =
        serverText?.takeIf { it.isNotBlank() }?.let { server ->
            types.value.fold(server) { acc, type ->
                type.editable(acc).clientView
            }
        } ?: ""

    fun unwrapped(serverText: String?): UnwrappedMessage =
        serverText?.takeIf { it.isNotBlank() }?.let { server ->
            types.value.fold(UnwrappedMessage(server)) { acc, type ->
                val result = type.editable(acc.clientView)
                return@fold UnwrappedMessage(
                    clientView = result.clientView,
                    completions = acc.completions + result.completions
                )
            }
        } ?: UnwrappedMessage("")

    fun getCache(serverText: String?) = CompletedMentionsCache().apply {
        // For null text each type yields null, leaving the cache empty.
        types.value.mapNotNull { it.parse(serverText ?: return@mapNotNull null) }
            .flatten().forEach { put(it) }
    }

    /**
     * List order sets priority, so mentions are tried before channels, commands and emojis.
     */
    fun getCompletion(word: String, offset: Int? = null): Completion? = types.value.firstOrNull { it.showPopup(word, offset) }
}

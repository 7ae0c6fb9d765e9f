package circlet.completion.emojis

import circlet.batchSource.BatchSourceProviderBase
import circlet.common.mentions.MentionData
import circlet.completion.Completion
import circlet.completion.UnwrappedMessage
import circlet.gotoEverything.GotoItem
import circlet.m2.channel.M2ChannelVm
import circlet.m2.ui.ChatIcon
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.BatchSourceResponse

/**
 * Completion for ":" emojis: offers the emojis that the server finds for the typed name, through
 * the workspace's emoji cache. Emojis are plain text, so the server text stays as it is.
 */
class EmojisCompletion(val workspace: Workspace) : Completion {
    override fun editable(serverText: String): UnwrappedMessage = UnwrappedMessage(serverText)

    override fun data(gotoItem: GotoItem): MentionData? = null

    override val showEmptyPopup: Boolean
        get() = false

    /**
     * A ":" followed by at least one name character opens the popup.
     */
    override fun showPopup(word: String, offset: Int?): Boolean =
        word.length > 1 && word[0] == ':' && word.substring(1).all { it in Completion.name_symbols }

    /**
     * Drops the leading ":", which showPopup requires.
     */
    override fun filter(word: String): String = word.substring(1)

    override fun sources(lifetime: Lifetime, channel: M2ChannelVm?): List<BatchSourceProvider<GotoItem>> =
        listOf(EmojisSource(lifetime, workspace))

    private class EmojisSource(lifetime: Lifetime, val workspace: Workspace) :
        BatchSourceProviderBase<GotoItem>(lifetime, workspace.client) {
        override val ignorable: Boolean
            get() = true

        override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
            // The query offset goes to the cache as a string cursor. Weights run from the batch
            // size down to 1; for three emojis they are 3, 2, 1.
            val batch = workspace.emojisCache.proxySearch(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text)
            // the server's order is kept: the first found emoji weighs most
            val items = batch.data.mapIndexed { i, found ->
                GotoItem(":${found.emoji}:", batch.data.size - i, ":${found.emoji}:", null, ChatIcon.Emoji(found.emoji))
            }
            // The server's next cursor is used when it parses as a number; otherwise the offset
            // advances by the items returned.
            return BatchSourceResponse(items, batch.next.toIntOrNull() ?: (query.offset + items.size))
        }
    }
}

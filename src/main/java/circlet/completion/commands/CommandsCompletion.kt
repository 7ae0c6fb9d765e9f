/*
 * showPopup and filter turn the typed word into a query, and sources picks the application behind
 * the current chat. The nested source fetches that application's commands, scores each one against
 * the query and returns a page of the results. editable leaves the text unchanged and data gives
 * no mention, so a chosen command is inserted as plain text.
 */
package circlet.completion.commands

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.impl.applicationsMC
import circlet.common.mentions.MentionData
import circlet.completion.Completion
import circlet.completion.UnwrappedMessage
import circlet.gotoEverything.GotoItem
import circlet.m2.channel.M2ChannelVm
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.range

/**
 * Completion for "/" commands in a chat with an application: offers the commands that the
 * application lists. Commands are plain text, so the server text stays as it is.
 */
class CommandsCompletion(val workspace: Workspace) : Completion {
    override fun editable(serverText: String): UnwrappedMessage = UnwrappedMessage(serverText)

    override fun data(gotoItem: GotoItem): MentionData? = null

    override val showEmptyPopup: Boolean
        get() = true

    /**
     * Only a word at the start of the message that starts with "/" opens the popup.
     */
    override fun showPopup(word: String, offset: Int?): Boolean =
        (offset == null || offset == 0) && word.startsWith('/') && word.substring(1).all { it in Completion.name_symbols }

    /**
     * Drops the leading '/', so "/dep" is matched as "dep"; showPopup accepts only words that
     * start with it.
     */
    override fun filter(word: String): String = word.substring(1)

    override fun sources(lifetime: Lifetime, channel: M2ChannelVm?): List<BatchSourceProvider<GotoItem>> {
        // Returns no sources when there is no channel, the contact has not loaded, or the chat is
        // not with an application.
        val app = (channel?.contact?.value?.details as? ChatContactDetails.App)?.app ?: return emptyList()
        return listOf(ApplicationCommandsSource(lifetime, workspace, app.id))
    }

    private class ApplicationCommandsSource(lifetime: Lifetime, workspace: Workspace, val applicationId: String) :
        BatchSourceProviderBase<GotoItem>(lifetime, workspace.client) {
        override val ignorable: Boolean
            get() = false

        override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
            // An empty matcher keeps every command with weight 1. Otherwise, commands scoring 0 or
            // less are dropped.
            val commands = client.api.applicationsMC().listCommands(applicationId).mapNotNull { command ->
                val match = if (query.matcher.isEmpty()) 1 else query.matcher.matchResult(command.name)
                if (match > 0) GotoItem("/" + command.name, match, "/" + command.name, null, mainTextDetails = command.description) else null
            }
            // The whole command list is fetched and filtered before paging. The next offset is the
            // current offset plus the number of items returned, so 20 + 5 gives 25.
            val items = commands.range(query.offset, query.batchSize)
            return BatchSourceResponse(items, query.offset + items.size)
        }
    }
}

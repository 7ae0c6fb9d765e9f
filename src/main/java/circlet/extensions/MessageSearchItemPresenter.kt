/*
 * Turns one message search hit into an FTSItem with an icon, a navigation target, matches and
 * breadcrumbs. All inputs are fixed when the presenter is built, and searchItem only combines
 * them. The icon falls back from the author avatar to the channel icon to a blank icon. The title
 * match and the breadcrumbs use the channel name when no author name is available.
 */
package circlet.extensions

import circlet.client.api.ChannelItemRecord
import circlet.client.api.EntityHit
import circlet.client.api.M2ChatReader
import circlet.client.api.MessageHitDetails
import circlet.client.api.Navigator
import circlet.client.api.TD_MemberProfile
import circlet.gotoEverything.FTSBreadcrumb
import circlet.gotoEverything.FTSItem
import circlet.gotoEverything.FTSItemIcon
import circlet.gotoEverything.SearchHitMatch
import circlet.gotoEverything.SearchHitMatchType
import circlet.gotoEverything.SearchQuery
import circlet.m2.contacts.type.threadChatKey
import circlet.m2.extensions.gotoIcon
import circlet.m2.name
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace
import runtime.date.formatDateTime

class MessageSearchItemPresenter(
    private val messageDetails: MessageHitDetails,
    private val author: TD_MemberProfile?,
    private val channelReader: M2ChatReader,
    private val authorName: String?,
    private val message: ChannelItemRecord,
    private val messageHit: EntityHit,
) : SearchItemPresenter {

    override fun searchItem(weight: Int, searchQuery: SearchQuery?, workspace: Workspace): FTSItem {
        val id = messageDetails.ref.id
        // With no author, the icon is the channel's goto icon. It stays null when the contact has
        // no extension or no icon, and the blank icon is used then.
        val icon = when {
            author != null -> FTSItemIcon(avatar = ChatIcon.Member(author))
            else -> channelReader.contact.ext?.gotoIcon?.let { FTSItemIcon(avatar = it) }
        }
        val iconOrDefault = icon ?: FTSItemIcon(icon = CircletFontIconTypeface.NO_ICON_SMALL)
        // Thread starters open the thread chat itself, other messages open at their position in the channel
        val goto = when {
            // When the message is in a thread but is not its starter, takeIf yields null and the
            // elvis falls through to opening the message inside the thread.
            messageDetails.thread != null ->
                (messageDetails.thread.takeIf { messageDetails.threadStarter })
                    ?.let { Navigator.im.chat(threadChatKey(messageDetails.channel.id, messageDetails.ref.id)) }
                    ?: Navigator.im.message(
                        channelReader.contact.key,
                        messageDetails.thread,
                        messageDetails.ref.id
                    )

            else -> Navigator.im.message(channelReader.contact.key,
                null,
                messageDetails.ref.id)
        }
        // The title is the author's full name, or the channel name if no author resolved. The
        // message time is formatted as the match detail.
        val matches = listOf(SearchHitMatch(authorName ?: channelReader.contact.name(workspace, false),
            SearchHitMatchType.Title,
            formatDateTime(message.time)))
        // Each snippet from the hit follows the title as a regular match, in hit order.
        val list = matches + messageHit.snippets.map { SearchHitMatch(it.snippet, SearchHitMatchType.Regular) }
        return FTSItem(id, weight, iconOrDefault, goto, snippets = list, breadcrumbs = listOf(
            // The channel breadcrumb is left out when messages are searched with an active filter
            if (!searchQuery.containsMessagesArea() || searchQuery?.filter.isNullOrEmpty()) {
                FTSBreadcrumb(channelReader.contact.name(workspace, false),
                    Navigator.im.chat(channelReader.contact.key),
                    channelReader.contact.ext?.gotoIcon)
            }
            else null,
            (messageDetails.thread)?.let {
                // Only thread messages get this breadcrumb. filterNotNull then drops absent
                // entries, so zero to two breadcrumbs remain.
                FTSBreadcrumb("thread",
                    Navigator.im.message(channelReader.contact.key, messageDetails.thread, messageDetails.ref.id))
            }
        ).filterNotNull())
    }

    /**
     * A null query or null searchAreas counts as having no messages area.
     */
    private fun SearchQuery?.containsMessagesArea(): Boolean {
        return this?.searchAreas?.any { it.key == "messages" } ?: false
    }
}

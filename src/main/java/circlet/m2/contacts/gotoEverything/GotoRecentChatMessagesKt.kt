/*
 * Turns one chat message into a go-to entry. It resolves the message and its author and mixes in
 * key, icon and title data from the channel reader.
 */
package circlet.m2.contacts.gotoEverything

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ContactInfoContext
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.fullName
import circlet.extensions.GotoMessageDetails
import circlet.gotoEverything.GotoItem
import circlet.m2.contacts2.icon
import circlet.m2.ui.ChatIcon
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import circlet.principals.getAsUser
import circlet.workspaces.Workspace
import runtime.date.formatDateTime

/**
 * @param ref to chat message
 * @param channelReader provides the channel key, title and fallback icon
 */
fun messageGotoItem(
    ref: Ref<ChannelItemRecord>,
    channelReader: ChatContactRecord,
    pinned: Boolean,
    readTime: Long? = null,
    keyPrefix: String = "message",
    weight: Int = 2048,
    thread: String? = null,
    workspace: Workspace? = null,
    highlightedText: String? = null
): GotoItem {
    val asRec = ref.resolve()
    // Only an author that resolves as a user gives a name and a member icon.
    val asUser = asRec.author.getAsUser()
    val author = asUser?.name?.fullName()
    // The channel title is computed only when a workspace is given; otherwise it is null.
    val channelTitle = workspace?.let {
        channelReader.details.name(ContactInfoContext(workspace.client.arena, workspace.me.value.id))
    }

    // The key prefix keeps a pinned entry and a regular entry for the same message distinct.
    // Highlighted text replaces the message text and sets highlighted. The channel title is shown
    // only when it differs from the author name. hasUnread stays null without a read time.
    return GotoItem(
        key = "${keyPrefix}/${asRec.id}",
        weight = weight,
        text = highlightedText ?: asRec.text,
        details = GotoMessageDetails(channelReader.key, thread, asRec.id, pinned),
        icon = asRec.author.getAsUser()?.let<TD_MemberProfile, ChatIcon> { ChatIcon.Member(it) } ?: channelReader.details.icon(),
        mainTextDetails = channelTitle.takeIf { it != author },
        secondaryText = listOfNotNull("Message by ${author ?: channelTitle} ${formatDateTime(asRec.time)}"),
        hasUnread = readTime?.let { asRec.time > it },
        highlighted = highlightedText != null
    )
}

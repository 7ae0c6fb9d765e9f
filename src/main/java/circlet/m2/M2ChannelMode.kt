/*
 * Defines presets of list and input behaviour for a channel view, plus extensions that derive
 * user-facing text from a channel view model. Each nested subclass passes fixed page sizes, an
 * input mode and display flags to the abstract base constructor. The extensions read the view
 * model's mode and its observable contact, archive, deletion and contact-info values, and test
 * cases in a fixed order, so the first match wins.
 */
package circlet.m2

import circlet.client.api.ArticleChannelType
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ContactInfoContext
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.channel.M2ChannelVm
import circlet.m2.extensions.readOnlyReason
import circlet.m2.threads.M2ThreadPreviewVm
import runtime.stringUtils.ellipsize

/**
 * Holds configuration only; forceShowSender takes each record, but the subclasses here return a
 * constant regardless of the item.
 */
abstract class M2ChannelMode(
    val initialListSize: Int,
    val loadMoreSize: Int,
    val unreadFirst: Boolean,
    val autofocus: Boolean,
    val inputMode: InputMode,
    val withDateSeparators: Boolean,
    val withScrollToFirst: Boolean,
    val withCount: Boolean,
    val hasScroll: Boolean,
    val forceShowSender: (item: ChannelItemRecord) -> Boolean,
    val threadPanel: Boolean = false,
    val showTyping: Boolean = false
) {
    /**
     * Chat preset: the only mode that sets threadPanel, and it also shows typing, sets unreadFirst
     * and pages in steps of 20.
     */
    class Messenger(initialListSize: Int = 20) : M2ChannelMode(
        initialListSize = initialListSize,
        loadMoreSize = 20,
        unreadFirst = true,
        autofocus = true,
        inputMode = InputMode.NORMAL,
        withDateSeparators = true,
        withScrollToFirst = true,
        withCount = false,
        hasScroll = true,
        forceShowSender = { false },
        threadPanel = true,
        showTyping = true
    )

    /**
     * Loads more in steps equal to the initial size, so Feed(5) starts with 5 items and adds 5 at
     * a time, always showing the sender.
     */
    class Feed(initial: Int) : M2ChannelMode(
        initialListSize = initial,
        loadMoreSize = initial,
        unreadFirst = false,
        autofocus = false,
        inputMode = InputMode.EMBEDDED,
        withDateSeparators = false,
        withScrollToFirst = false,
        withCount = true,
        hasScroll = false,
        forceShowSender = { true }
    )

    class CodeDiscussion : M2ChannelMode(
        initialListSize = 30,
        loadMoreSize = 30,
        unreadFirst = false,
        autofocus = false,
        inputMode = InputMode.EMBEDDED,
        withDateSeparators = false,
        withScrollToFirst = false,
        withCount = false,
        hasScroll = false,
        forceShowSender = { false }
    )

    class ThreadPanel(val preview: M2ThreadPreviewVm, autofocus: Boolean = true) : M2ChannelMode(
        initialListSize = 20,
        loadMoreSize = 20,
        unreadFirst = true,
        autofocus = autofocus,
        inputMode = InputMode.NORMAL,
        withDateSeparators = false,
        withScrollToFirst = false,
        withCount = false,
        hasScroll = true,
        forceShowSender = { true },
        showTyping = true
    )

    /**
     * Configured for a single item: initialListSize 1, loadMoreSize 0 and InputMode.NONE.
     */
    class ThreadFullScreenParent : M2ChannelMode(
        initialListSize = 1,
        loadMoreSize = 0,
        unreadFirst = false,
        autofocus = false,
        inputMode = InputMode.NONE,
        withDateSeparators = false,
        withScrollToFirst = false,
        withCount = false,
        hasScroll = false,
        forceShowSender = { false }
    )
}

const val CHAT_PAGE_SIZE = 20
const val STANDALONE_BLOG_COMMENTS = 30
const val FEED_BLOG_COMMENTS = 5

/**
 * Mode checks come first, so Messenger and ThreadPanel views say message for any contact; in other
 * modes only thread contacts get message.
 */
fun M2ChannelVm.messageOrComment(): String = when {
    mode is M2ChannelMode.Messenger -> "message"
    mode is M2ChannelMode.ThreadPanel -> "message"
    contact.value.details is ChatContactDetails.Thread -> "message"
    else -> "comment"
}

/**
 * Cases are tried top to bottom: archived and deleted win over everything, then channel type, then
 * mode, and readOnly only matters for issues or when nothing earlier matched. The type checks
 * require contact.channelType to be non-null, since !! throws otherwise; readOnly is false when
 * contactInfo is null.
 */
fun M2ChannelVm.placeholder(limit: Int = 70): String {
    val readOnly = contactInfo.value?.isReadOnly(client.arena) ?: false
    val contact = contact.value
    val ctx = ContactInfoContext(client.arena, me.id)
    return when {
        archived.value -> "Channel is archived"
        deleted.value -> "Channel is deleted"
        contact.channelType!!.toLowerCase() == "issue" -> when {
            readOnly -> "You can no longer comment on this issue since it was deleted"
            else -> "Comment on ${limitedContactName(ctx, contact, limit)}"
        }
        contact.channelType!!.toLowerCase() == "review" -> "Write a comment in ${limitedContactName(ctx, contact, limit)}"
        // Unlike the issue and review checks, this comparison is case-sensitive against the
        // article prefix.
        contact.channelType == ArticleChannelType().prefix() -> "Write a comment"
        mode is M2ChannelMode.ThreadPanel -> "Write a reply"
        contact.details is ChatContactDetails.Thread -> "Write a reply"
        mode is M2ChannelMode.Messenger -> "Message ${limitedContactName(ctx, contact, limit)}"
        readOnly -> "You can't post comments here"
        else -> "Write a comment"
    }
}

/**
 * Returns null when contactInfo or its channel type is null.
 */
fun M2ChannelVm.readOnlyReason(): String? = contactInfo.value?.channelType()?.readOnlyReason

/**
 * Names shorter than limit return unchanged; names of length limit or more are cut and ellipsized.
 * With limit 10, "Design team weekly" gives take(10) "Design tea", last space at 6, so "Design" is
 * ellipsized.
 */
private fun limitedContactName(context: ContactInfoContext, contact: ChatContactRecord, limit: Int): String {
    val contactName = contact.details.name(context)
    return when {
        contactName.length < limit -> contactName
        // cut at the last space within the limit, or at the limit itself if there is no space
        else -> contactName.substring(0, contactName.take(limit).lastIndexOf(" ").takeIf { it >= 0 } ?: limit).ellipsize()
    }
}

/*
 * Builds the display model for one chat contact row: a date, a bold first line, an optional second
 * line and a reply count. The factory picks the layout from the contact's details type and takes
 * the date and the author prefix from the last message. A non-blank draft then replaces the date
 * and the second line.
 */
package circlet.m2.contacts.preview

import circlet.client.api.ContactInfoContext
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.content
import circlet.completion.mentions.MentionConverter
import circlet.gotoEverything.StatusBadge
import circlet.principals.isUser
import circlet.principals.messageAuthorName
import runtime.date.DateTimeMode
import runtime.date.formatDateTime
import runtime.stringUtils.Symbols

data class ContactPreview(
    val date: String?,
    val firstLine: List<RichStringItem>,
    val secondLine: List<RichStringItem>?,
    val replies: Int?,
    val status: StatusBadge? = null,
) {
    companion object {
        /**
         * compact only changes thread rows, and draftTime is used only when draft is non-blank.
         */
        fun fromContactRecord(
            contact: ChatContactRecord,
            context: ContactInfoContext,
            compact: Boolean,
            draft: String? = null,
            draftTime: Long? = null
        ): ContactPreview {
            val lastMessage = contact.lastMessage
            // A missing message, or a time of 0 or less, leaves the date null.
            val date = if (lastMessage != null && lastMessage.time > 0L) formatDateTime(lastMessage.time, DateTimeMode.COMPACT) else null
            // The author prefix is dropped only for the current user's own third-person messages,
            // and a null inThirdPerson counts as not third-person.
            val authorName =if (lastMessage != null && (lastMessage.inThirdPerson != true || !lastMessage.author.isUser(context.me))) {
                RichStringItem.Text(lastMessage.author.messageAuthorName(context.me) + Symbols.Nbsp, true)
            } else null

            val detailsObject = contact.details
            var preview = when (detailsObject) {
                is ChatContactDetails.Thread -> {
                    val firstLine = mutableListOf<RichStringItem>()
                    // Compact thread rows leave out the author prefix and show only the thread
                    // name.
                    if (!compact) {
                        firstLine += RichStringItem.Text(detailsObject.message.author.messageAuthorName(context.me) + Symbols.Nbsp, true)
                    }
                    firstLine += RichStringItem.Text(detailsObject.name(context))
                    ContactPreview(date, firstLine, null, detailsObject.replies)
                }
                is ChatContactDetails.Profile, is ChatContactDetails.App -> {
                    val firstLine = listOf(RichStringItem.Text(detailsObject.name(context), true))
                    // Profile and app rows have no second line at all when there is no last
                    // message.
                    val secondLine = if (lastMessage == null) null else {
                        listOf(RichStringItem.Text(MentionConverter.plain(lastMessage.content()), false))
                    }
                    ContactPreview(date, firstLine, secondLine, null)
                }
                is ChatContactDetails.Conversation -> {
                    val firstLine = listOf(RichStringItem.Text(detailsObject.name(context), true))
                    // Unlike profile rows, conversation rows always get a second line, which is
                    // empty when there is no message.
                    val tmp = mutableListOf<RichStringItem>()
                    if (authorName != null) tmp += authorName
                    if (lastMessage != null) tmp += RichStringItem.Text(MentionConverter.plain(lastMessage.content()), false)
                    ContactPreview(date, firstLine, tmp, null)
                }
                is ChatContactDetails.Default -> {
                    val firstLine = listOf(RichStringItem.Text((if (context.withPrefix) "#" else "") + detailsObject.name, true))
                    val tmp = mutableListOf<RichStringItem>()
                    if (authorName != null) tmp += authorName
                    if (lastMessage != null) tmp += RichStringItem.Text(MentionConverter.plain(lastMessage.content()), false)
                    ContactPreview(date, firstLine, tmp, null)
                }
            }
            // A blank draft such as "  " is ignored. Otherwise the date switches to draftTime
            // (null if it is absent) and the message preview is replaced, while firstLine and
            // replies stay as they were.
            if (draft !== null && draft.isNotBlank()) {
                preview = preview.copy(
                    date = if (draftTime == null) null else formatDateTime(draftTime, DateTimeMode.COMPACT),
                    secondLine = listOf(RichStringItem.Text("Draft\u00a0", true, true), RichStringItem.Text(draft))
                )
            }
            return preview
        }
    }
}

/*
 * Chooses the chat icon shown for a contact from its details. A default channel uses its uploaded
 * picture first, then a named built-in font icon, then an icon picked by channel type and, for
 * other types, by channel name. A thread takes its parent's icon, with its own resolved state
 * copied in. Profiles and conversations show their members, and apps show their picture or the
 * space icon.
 */
package circlet.m2.contacts2

import circlet.client.api.M2
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.dailyDigestFeedName
import circlet.m2.ui.ChatIcon
import circlet.m2.ui.ContactColor
import circlet.m2.ui.toContactColor
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface

/**
 * Delegates to the details, so a record and its details always get the same icon.
 */
fun ChatContactRecord.icon(): ChatIcon = details.icon()

fun ChatContactDetails.icon(): ChatIcon = when (val details = this) {
    is ChatContactDetails.Default -> {
        val picture = details.icon
        if (picture != null) {
            // The flag marks a private channel's picture, and the small hash icon is given as the
            // fallback.
            ChatIcon.Picture(picture, details.access == M2.Access.Private, ChatIcon.FontIcon(CircletFontIconTypeface.HASH_SMALL))
        } else {
            val builtinIconName = details.fontIcon
            if (builtinIconName != null) {
                // An unknown icon name falls back to the small hash icon, and a missing color
                // falls back to grey.
                val icon = CircletFontIconTypeface.icon(builtinIconName) ?: CircletFontIconTypeface.HASH_SMALL
                val color = details.fontIconColor?.toContactColor() ?: ContactColor.Grey
                ChatIcon.FontIcon(icon, color)
            } else {
                when (details.type) {
                    "code-disc", "review" -> {
                        // Resolved reviews and discussions turn grey, while open ones are purple.
                        val color = if (details.resolved()) ContactColor.Grey else ContactColor.Purple
                        ChatIcon.ThreadIcon(CircletFontIconTypeface.CODE_REVIEW_SMALL, null, color)
                    }
                    "article" -> ChatIcon.blog()
                    "spnews" -> ChatIcon.FontIcon(CircletFontIconTypeface.SPACE_SMALL)
                    "issue" -> {
                        // Resolved issues turn grey, while open ones are pink; private access is
                        // passed on to the icon.
                        val color = if (details.resolved()) ContactColor.Grey else ContactColor.Pink
                        val access = details.access
                        ChatIcon.FontIcon(CircletFontIconTypeface.ISSUE_SMALL, color, access == M2.Access.Private)
                    }
                    "billing" -> ChatIcon.FontIcon(CircletFontIconTypeface.SPACE_SMALL)
                    "automation-job-feed" -> ChatIcon.FontIcon(
                        CircletFontIconTypeface.AUTOMATION_SMALL,
                        ContactColor.Orange
                    )
                    "app" -> ChatIcon.FontIcon(CircletFontIconTypeface.SPACE_SMALL)
                    // Channels of other types are matched by their name
                    else -> when (details.name) {
                        "Blog" -> ChatIcon.blog()
                        "Documents" -> ChatIcon.documents()
                        "Absence" -> ChatIcon.absence()
                        "Article" -> ChatIcon.blog()
                        "Automation" -> ChatIcon.automation()
                        "Membership" -> ChatIcon.membership()
                        "Meeting" -> ChatIcon.meetings()
                        // Compared with the shared digest feed name constant rather than with a
                        // literal.
                        dailyDigestFeedName -> ChatIcon.digest()
                        "Packages" -> ChatIcon.packages()
                        "Commits" -> ChatIcon.commits()
                        "System Messages" -> ChatIcon.service()
                        else -> ChatIcon.FontIcon(CircletFontIconTypeface.HASH_SMALL, `private` = details.access == M2.Access.Private)
                    }
                }
            }
        }
    }
    is ChatContactDetails.Thread -> details.parent.resolve().details.copy(details.resolved()).icon()

    is ChatContactDetails.Profile -> {
        val user = details.user.resolve()
        ChatIcon.Member(user)
    }
    is ChatContactDetails.Conversation -> ChatIcon.MemberList(details.users.map { it.resolve() })
    is ChatContactDetails.App -> details.icon?.let { ChatIcon.Picture(it, false, ChatIcon.spaceBuiltIn()) } ?: ChatIcon.spaceBuiltIn()
}

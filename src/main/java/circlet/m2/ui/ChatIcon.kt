/*
 * Models what a chat avatar can show as a closed set of variants: text, a picture by id with a
 * font-icon fallback, a font glyph, member profiles, a project, a thread marker or an emoji.
 * Variants with a ContactColor implement ColoredChatIcon, so callers can read the color without
 * matching on the variant. The companion object supplies preset glyph icons.
 */
package circlet.m2.ui

import circlet.client.api.PR_Project
import circlet.client.api.TD_MemberProfile
import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon as CircletFontIcon

/**
 * Because the class is sealed, a `when` over ChatIcon can be exhaustive without an else branch.
 */
sealed class ChatIcon {
    data class Text(
        val text: String,
        override val color: ContactColor = ContactColor.Grey,
        val `private`: Boolean = false
    ) : ChatIcon(), ColoredChatIcon

    /**
     * Has no color of its own, and the fallback glyph has no default, so each caller must supply
     * one.
     */
    data class Picture(
        val id: String,
        val `private`: Boolean = false,
        val fallback: FontIcon
    ) : ChatIcon()

    /**
     * Shape defaults to round, and both colour strings stay null unless given.
     */
    data class FontIcon(
        val icon: CircletFontIcon,
        override val color: ContactColor = ContactColor.Grey,
        val `private`: Boolean = false,
        val round: Boolean = true,
        val foregroundColor: String? = null,
        val backgroundColor: String? = null
    ) : ChatIcon(), ColoredChatIcon

    data class Member(
        val profile: TD_MemberProfile,
        override val color: ContactColor = ContactColor.Grey,
    ) : ChatIcon(), ColoredChatIcon

    data class Project(
        val project: PR_Project,
        override val color: ContactColor = ContactColor.Grey,
    ) : ChatIcon(), ColoredChatIcon

    data class MemberList(
        val profiles: List<TD_MemberProfile>,
        override val color: ContactColor = ContactColor.Grey,
    ) : ChatIcon(), ColoredChatIcon

   /**
    * Its color is held as parentColor, and it does not implement ColoredChatIcon. The author may
    * be null.
    */
   data class ThreadIcon(
       val threadIcon: CircletFontIcon,
       val author: TD_MemberProfile?,
       val parentColor: ContactColor = ContactColor.Grey
   ) : ChatIcon()

    data class Emoji(val symbol: String) : ChatIcon()

    /**
     * Each factory builds a new FontIcon on every call, but data-class equality makes repeated
     * calls compare equal.
     */
    companion object {
        fun blog() = FontIcon(CircletFontIconTypeface.BLOG_SMALL, ContactColor.Yellow)
        fun documents() = FontIcon(CircletFontIconTypeface.ARTICLE_SMALL, ContactColor.Grey)
        fun absence() = FontIcon(CircletFontIconTypeface.CALENDAR_SMALL, ContactColor.Green)
        fun automation() = FontIcon(CircletFontIconTypeface.AUTOMATION_SMALL, ContactColor.Orange)
        fun membership() = FontIcon(CircletFontIconTypeface.USER_SMALL, ContactColor.Green)
        fun packages() = FontIcon(CircletFontIconTypeface.PACKAGES_SMALL, ContactColor.Orange)
        fun commits() = FontIcon(CircletFontIconTypeface.COMMITS_SMALL, ContactColor.Purple)

        fun book() = FontIcon(CircletFontIconTypeface.BOOK_SMALL, ContactColor.Blue)
        fun folder() = FontIcon(CircletFontIconTypeface.FOLDER_SMALL, ContactColor.Blue)
        fun article() = FontIcon(CircletFontIconTypeface.FILE_LINE, ContactColor.Blue)

        fun meetings() = FontIcon(CircletFontIconTypeface.BELL_SMALL, ContactColor.Yellow)

        fun digest() = FontIcon(CircletFontIconTypeface.LIGHTNING_SMALL, ContactColor.Blue)

        fun service() = FontIcon(CircletFontIconTypeface.SPACE_SMALL, ContactColor.Green)

        fun spaceBuiltIn() = FontIcon(CircletFontIconTypeface.SPACE_OUTLINE_SMALL, ContactColor.Grey)

        /**
         * Built once, on first access, and then shared, with the Grey color from the constructor
         * default.
         */
        val default: FontIcon by lazy { FontIcon(CircletFontIconTypeface.SPACE_SMALL) }
    }
}

/*
 * Closed set of chat group icons, either a font glyph or a text label, each with a colour that
 * defaults to grey. The companion's `default` is the all-chats glyph in grey.
 */
package circlet.m2

import circlet.m2.ui.ColoredChatIcon
import circlet.m2.ui.ContactColor
import circlet.ui.CircletFontIconTypeface

sealed class GroupIcon : ColoredChatIcon {
    data class FontIcon(val icon: platform.client.ui.FontIcon, override val color: ContactColor = ContactColor.Grey) : GroupIcon()
    data class Text(val text: String, override val color: ContactColor = ContactColor.Grey) : GroupIcon()

    companion object {
        val default: FontIcon = FontIcon(CircletFontIconTypeface.CHATS_ALL_CHATS)
    }
}

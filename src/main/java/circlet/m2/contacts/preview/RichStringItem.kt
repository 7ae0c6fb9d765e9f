/*
 * Pieces of a styled preview line: text with bold and accent flags, or a font icon. toString gives
 * each piece's plain content.
 */
package circlet.m2.contacts.preview

import platform.client.ui.FontIcon

sealed class RichStringItem {
    data class Text(val text: String, val bold: Boolean = false, val accent: Boolean = false) : RichStringItem() {
        override fun toString() = text
    }

    data class Icon(val icon: FontIcon) : RichStringItem() {
        override fun toString() = icon.character.toString()
    }
}

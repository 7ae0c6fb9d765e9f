package circlet.m2.ui

/**
 * The colours a chat contact's icon is drawn in.
 */
enum class ContactColor { Blue, Purple, Yellow, Green, Grey, Orange, Pink }

/**
 * A chat icon that carries a contact colour.
 */
interface ColoredChatIcon {
    /**
     * The colour the icon is drawn in.
     */
    val color: ContactColor
}

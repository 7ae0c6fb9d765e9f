package circlet.client.api

sealed class UserStatusIcon {
    /**
     * Predefined icon from set
     */
    data class Icon(val name: String) : UserStatusIcon()

    /**
     * Emoji used as icon
     */
    data class Emoji(val emoji: String) : UserStatusIcon()
}

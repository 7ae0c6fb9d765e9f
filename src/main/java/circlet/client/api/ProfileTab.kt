package circlet.client.api

/**
 * A tab of a profile page; its name is sent as the "tab" parameter.
 */
interface ProfileTab {
    /**
     * Two tabs sharing a name cannot be told apart by the tab parameter.
     */
    val name: String
}

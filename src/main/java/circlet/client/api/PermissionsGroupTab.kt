package circlet.client.api

/**
 * A tab of a permissions group page; its name is sent as the "tab" parameter.
 */
interface PermissionsGroupTab {
    /**
     * Sent unchanged as the "tab" parameter, so renaming a tab changes its links.
     */
    val name: String
}

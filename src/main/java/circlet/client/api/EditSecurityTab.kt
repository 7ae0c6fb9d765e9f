package circlet.client.api

// ProfileTab.name is implemented by the enum's own name
enum class EditSecurityTab : ProfileTab {
    /**
     * Renaming a constant changes the tab name it reports through ProfileTab.
     */
    TwoFactorAuthentication,
    GitKeys,
    PermanentTokens,
    Sessions,
    AuthorizedApplications,
    Permissions
}

package circlet.client.api

// ProfileTab.name is implemented by the enum's own name
enum class EditProfileTab : ProfileTab {
    /**
     * Enum names double as ProfileTab names, so renaming a constant renames the tab.
     */
    Contacts,
    Languages,
    WorkingHours,
    Locations
}

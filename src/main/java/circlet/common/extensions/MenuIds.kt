/*
 * Defines string ids for menus, sidebars and tab sets, each a compile-time constant inlined into
 * its callers.
 */
package circlet.common.extensions

/**
 * Property names mix camelCase and PascalCase, as with ManageIntegrations, and only the string
 * values count as ids.
 */
object MenuIds {
    const val globalSections: String = "Global.Sections"
    const val personalSections: String = "Personal.Sections"
    const val globalProfileMenu: String = "Global.Profile"
    const val globalAddMenu: String = "Global.Add"
    const val projectToolsMenu: String = "Project.Tools"
    /**
     * Same text as HintIds.ProjectSettings, though one names a menu and the other a hint.
     */
    const val projectSettingsMenu: String = "Project.Settings"
    /**
     * Named repositoryMenu, but its value ends in Settings.
     */
    const val repositoryMenu: String = "Repository.Settings"
    const val repositoryTabs: String = "Repository.Tabs"
    /**
     * The Manage ids and support below all share the Sidebar.Administration prefix.
     */
    const val ManageIntegrations: String = "Sidebar.Administration.Integrations"
    const val ManageExtensions: String = "Sidebar.Administration.Extensions"
    const val ManageOrganization: String = "Sidebar.Administration.Organization"
    const val ManageAccess: String = "Sidebar.Administration.Access"
    const val ManageCustomization: String = "Sidebar.Administration.Customization"
    const val ManageDebug: String = "Sidebar.Administration.Debug"
    /**
     * This value is the leading part of the next one, which adds .My.
     */
    const val profileSidebarPersonal: String = "Sidebar.Profile.Personal"
    const val profileSidebarPersonalMy: String = "Sidebar.Profile.Personal.My"
    const val profileSidebarSchedule: String = "Sidebar.Profile.Schedule"
    const val profileSidebarWorkspace: String = "Sidebar.Profile.Workspace"
    const val profileSidebarSecurity: String = "Sidebar.Profile.Security"
    const val locationSidebar: String = "Sidebar.Location"
    const val teamSidebar: String = "Sidebar.Team"
    const val support: String = "Sidebar.Administration.Support"
    /**
     * The four Internal ids sit under their own prefix, apart from the Sidebar groups.
     */
    const val internalTools: String = "Internal.Tools"
    const val internalUiSandbox: String = "Internal.Ui.Sandbox"
    const val internalSamples: String = "Internal.Samples"
    const val internalSettings: String = "Internal.Settings"
    const val channelAttachment: String = "Channel.Attachment"
    const val channelMessage: String = "Channel.Message"
}

/*
 * Closed set of menu identifiers, each a singleton carrying the string id used to name a menu,
 * grouped by area through nested sealed classes. The companion's toMenuId turns such a string back
 * into its singleton. The two directions stay consistent only while every object also has a branch
 * there.
 */
package circlet.client.api.mc

/**
 * menuId is the only state. The nested sealed groups let a when over one group be exhaustive
 * without an else branch.
 */
sealed class MenuId(val menuId: String) {
    sealed class Global(menuId: String) : MenuId(menuId) {
        object Section : Global("Global.Sections")
        object Profile : Global("Global.Profile")
        object Add : Global("Global.Add")
        /**
         * Sits in Global though its id starts with Personal, so grouping by type and grouping by
         * string prefix differ here.
         */
        object Personal : Global("Personal.Sections")
    }
    sealed class Project(menuId: String) : MenuId(menuId) {
        object Tools : Project("Project.Tools")
        object Settings : Project("Project.Settings")
    }
    object Repository : MenuId("Repository.Settings")
    sealed class Internal(menuId:String) : MenuId(menuId) {
        object Tools : Internal("Internal.Tools")
        object UiSandbox : Internal("Internal.Ui.Sandbox")
        object Samples : Internal("Internal.Samples")
        object Settings : Internal("Internal.Settings")
    }

    object Location : MenuId("Sidebar.Location")
    object Team : MenuId("Sidebar.Team")

    sealed class Channel(menuId:String): MenuId(menuId) {
        object Message : Channel("Channel.Message")
        object Attachment : Channel("Channel.Attachment")
    }

    sealed class Profile(menuId: String) : MenuId(menuId) {
        object PersonalMy : Profile("Sidebar.Profile.Personal.My")
        object Workspace: Profile("Sidebar.Profile.Workspace")
        object Personal : Profile("Sidebar.Profile.Personal")
        object Security : Profile("Sidebar.Profile.Security")
        object Schedule : Profile("Sidebar.Profile.Schedule")
    }

    sealed class Manage(menuId: String) : MenuId(menuId) {
        object Organization : Manage("Sidebar.Administration.Organization")
        object Extensions : Manage("Sidebar.Administration.Extensions")
        object Access : Manage("Sidebar.Administration.Access")
        object Integrations : Manage("Sidebar.Administration.Integrations")
        object Customization : Manage("Sidebar.Administration.Customization")
        object Debug : Manage("Sidebar.Administration.Debug")
    }

    /**
     * Its id shares the Sidebar.Administration prefix with the Manage entries, yet it is not a
     * Manage subtype, so a when over Manage does not cover it.
     */
    object Support : MenuId("Sidebar.Administration.Support")

    companion object {
        /**
         * Exact, case-sensitive comparison against each object's menuId. For example,
         * "Project.Tools" returns Project.Tools, while "project.tools" or an empty string falls to
         * else and throws IllegalStateException. The inferred return type is MenuId, and a new
         * object needs its own branch here or it cannot be looked up.
         */
        fun toMenuId(menuId: String) = when(menuId) {
            Global.Section.menuId -> Global.Section
            Global.Profile.menuId -> Global.Profile
            Global.Add.menuId -> Global.Add
            Global.Personal.menuId -> Global.Personal
            Project.Tools.menuId -> Project.Tools
            Project.Settings.menuId -> Project.Settings
            Repository.menuId -> Repository
            Internal.Tools.menuId -> Internal.Tools
            Internal.UiSandbox.menuId -> Internal.UiSandbox
            Internal.Samples.menuId -> Internal.Samples
            Internal.Settings.menuId -> Internal.Settings
            Location.menuId -> Location
            Team.menuId -> Team
            Channel.Message.menuId -> Channel.Message
            Channel.Attachment.menuId -> Channel.Attachment
            Profile.PersonalMy.menuId -> Profile.PersonalMy
            Profile.Workspace.menuId -> Profile.Workspace
            Profile.Personal.menuId -> Profile.Personal
            Profile.Security.menuId -> Profile.Security
            Profile.Schedule.menuId -> Profile.Schedule
            Manage.Organization.menuId -> Manage.Organization
            Manage.Extensions.menuId -> Manage.Extensions
            Manage.Access.menuId -> Manage.Access
            Manage.Integrations.menuId -> Manage.Integrations
            Manage.Customization.menuId -> Manage.Customization
            Manage.Debug.menuId -> Manage.Debug
            Support.menuId -> Support
            else -> error("Unknown menu")
        }
    }

}

/*
 * Collects string ids of hints, grouped by screen prefix such as Landing, Project, Administration
 * and Global.
 */
package circlet.common.extensions

object HintIds {
    const val LandingTodo: String = "Landing.Todo"
    const val LandingSchedule: String = "Landing.Schedule"
    const val LandingTeams: String = "Landing.Teams"
    const val LandingProjects: String = "Landing.Projects"
    const val LandingBlog: String = "Landing.Blog"
    const val LandingAdministration: String = "Landing.Administration"
    const val LandingCustomization: String = "Landing.Customization"

    const val ProjectChecklists: String = "Project.Checklists"
    const val ProjectIssues: String = "Project.Issues"
    const val ProjectTeam: String = "Project.Team"
    /**
     * Unlike its neighbours, the property name omits the Project prefix that the value carries.
     */
    const val FavoriteRepositories: String = "Project.FavoriteRepositories"
    /**
     * Project.Settings is also the value of MenuIds.projectSettingsMenu, and the two live in
     * separate objects.
     */
    const val ProjectSettings: String = "Project.Settings"
    const val ProjectRepos: String = "Project.Repos"

    const val AdministrationBasics: String = "Administration.Basics"
    const val AdministrationProfiles: String = "Administration.Profiles"
    const val AdministrationPositions: String = "Administration.Positions"
    const val AdministrationInvitations: String = "Administration.Invitations"

    const val QuickActions: String = "Global.QuickActions"
    const val Administration: String = "Global.Administration"

    /**
     * Filed under the Code prefix, while the property name begins with ReviewDiscussion.
     */
    const val ReviewDiscussionFlagForFollowUp: String = "Code.FlagForFollowUp"
}

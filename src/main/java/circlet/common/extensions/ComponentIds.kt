/*
 * Gathers the string ids of UI components, grouped by a product-area prefix before the first dot.
 * Each is a const val, so the text is inlined into every use at compile time. A changed value
 * takes effect only where callers are rebuilt.
 */
package circlet.common.extensions

/**
 * Only the string value identifies a component, and the Kotlin property name can differ from it,
 * as several here do. Renaming a property keeps the id, while editing the text changes it.
 */
object ComponentIds {
    const val meetingsPersonal: String = "Meetings.Personal"
    const val meetingsLocation: String = "Meetings.Location"
    const val meetingsTeam: String = "Meetings.Team"
    const val pipelinesEvaluationStatusBanner: String = "Pipelines.EvaluationStatusBanner"
    /**
     * The name ends in Layout, but the value is Pipelines.DSLPanel.
     */
    const val pipelinesDSLPanelLayout: String = "Pipelines.DSLPanel"
    const val pipelinesIsDSLFile: String = "Pipelines.IsDSLFile"
    const val pipelinesTracingPermissionChecker: String = "Pipelines.TracingPermissionChecker"
    const val automationMaintenance: String = "Automation.Maintenance"
    const val automationProjectNavigationCard: String = "Automation.ProjectNavigationCard"
    const val automationJobExecutionList: String = "Automation.JobExecutionList"
    const val automationJobExecutionListVM: String = "Automation.JobExecutionListVM"
    /**
     * Starts with Automation, not Compute, like its neighbour on the next line, so a lookup must
     * use this exact prefix.
     */
    const val computeExecutionStepsOverview: String = "Automation.ComputeExecutionStepsOverview"
    const val computeExecutionTracing: String = "Automation.ComputeExecutionTracing"
    /**
     * Differs from the CommitStatus id below only in its prefix, so the two stay separate entries.
     */
    const val pipelinesCommitExecutions: String = "Pipelines.PerCommitExecutions"
    const val automationSandbox: String = "Automation.Sandbox"
    const val commitStatusPerCommitExecutions: String = "CommitStatus.PerCommitExecutions"
    /**
     * Code ids use lowerCamelCase after the dot, except the two navigation cards below, which
     * start upper case. Kotlin string equality is case-sensitive, so the exact casing is part of
     * each id.
     */
    const val codeCreateRepositoryDialog: String = "Code.createRepositoryDialog"
    const val codeCommitListWithSidebar: String = "Code.commitListWithSidebar"
    const val codeProjectRepositories: String = "Code.projectRepositories"
    const val codeProjectCodeReviews: String = "Code.projectCodeReviews"
    const val codeProjectListItemRepositories: String = "Code.projectListItemRepositories"
    /**
     * The value is Code.codeIssues, not Code.projectCodeIssues as the property name would suggest.
     */
    const val codeProjectCodeIssues: String = "Code.codeIssues"
    const val codeReviewsActivity: String = "Code.codeReviewsActivity"
    const val codeMergeRequestActivity: String = "Code.mergeRequestActivity"
    const val codeCommitListActivity: String = "Code.commitListActivity"
    const val codeBranchesList: String = "Code.branchesList"
    const val codeMergeRequestsList: String = "Code.mergeRequestsList"
    const val codeSnippet: String = "Code.snippet"
    const val codeSandbox: String = "Code.sandbox"
    const val codeStringsDiff: String = "Code.stringsDiff"
    const val myCodeReviewsWidget: String = "Code.myCodeReviewsWidget"
    const val codeReposProjectNavigationCard: String = "Code.ReposProjectNavigationCard"
    const val codeReviewsProjectNavigationCard: String = "Code.ReviewsProjectNavigationCard"
    const val blogsWidget: String = "Blogs.landingWidget"
    const val planningProjectChecklists: String = "Planning.projectChecklists"
    const val planningProjectIssues: String = "Planning.projectIssues"
    /**
     * Navigation-card ids across areas end in ProjectNavigationCard, and within Planning the word
     * before it separates boards, checklists and issues.
     */
    const val boardsProjectNavigationCard: String = "Planning.BoardsProjectNavigationCard"
    const val checklistsProjectNavigationCard: String = "Planning.ChecklistsProjectNavigationCard"
    const val issuesProjectNavigationCard: String = "Planning.IssuesProjectNavigationCard"
    const val packageReposProjectNavigationCard: String = "Packages.ReposProjectNavigationCard"
    const val hostingProjectNavigationCard: String = "Hosting.ProjectNavigationCard"
    const val tablesProjectNavigationCard: String = "Tables.ProjectNavigationCard"
    const val stickerSelector: String = "Stickers.stickerSelector"
    const val stickerSelectorHeader: String = "Stickers.stickerSelectorHeader"
    const val todoMeeting: String = "Todo.meeting"
    const val todoToIssues: String = "Todo.toIssues"
    const val todoInternalMenu: String = "Todo.internalMenu"
    const val todoToMeeting: String = "Todo.toMeeting"
    const val kbProjectBooks: String = "Kb.ProjectBooks"
    const val kbProjectNavigationCard: String = "Kb.ProjectNavigationCard"
    /**
     * The value drops Env from the property name: Fleet.CreateFromBranchForm.
     */
    const val fleetCreateEnvFromBranchForm: String = "Fleet.CreateFromBranchForm"
    const val fleetEnvironmentsListForMergeRequest: String = "Fleet.EnvironmentsListForMergeRequest"
    const val fleetWorkspaceForBranchService: String = "Fleet.WorkspaceForBranchService"
    const val fleetWorkspaceForBranch: String = "Fleet.WorkspaceForBranch"
    const val issueActivity: String = "Issues.Activity"
    const val profileCall: String = "Profile.Call"
}

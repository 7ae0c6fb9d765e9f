/*
 * Builds the navigation addresses for the pages inside one project, each as a Location derived
 * from this project's own path. Every builder appends segments to the project path, or to a
 * sub-location such as edit, packages or editAutomationConfig, and may attach query parameters.
 * The overloads that take a PR_RepositoryInfo or an Int only unwrap the repository name or
 * stringify the number, then call the String version that does the work. Several builders turn
 * zero-based line numbers into one-based query values and drop null or empty values before
 * building. The shared companion constants supply every path segment and query key, so renaming
 * one changes the addresses produced.
 */
package circlet.client.api

import circlet.client.api.packages.PackageType
import runtime.net.urlEncode
import runtime.routing.Location

/**
 * Each instance is rooted at the given project path; testId is passed through to the Location base
 * class unchanged.
 */
class ProjectLocation(location: String, testId: String? = null) : Location(location, testId = testId) {

    /**
     * Lazy properties are built on first access and then reused, so repeated reads return the same
     * Location; edit also serves as the base for the edit-scoped builders below.
     */
    val edit: Location by lazy { Location(append(EDIT), testId = EDIT) }
    /**
     * Private because callers go through reviews(restoreFilters), which adds the restore-filters
     * parameter to this base.
     */
    private val reviews: Location by lazy { Location(append(REVIEW), testId = REVIEW) }
    val wiki: WikiLocation by lazy { WikiLocation(append(WIKI)) }
    val permissions: ProjectPermissionLocation by lazy { ProjectPermissionLocation(append(PERMISSIONS), testId = PERMISSIONS) }
    /**
     * Built from edit rather than from the project path, so the result is edit followed by
     * applications; reading it forces edit to be created first.
     */
    val editApps: Location by lazy { Location(edit.append(APPS), testId = "edit-applications") }
    /**
     * Also the base for intelliJSharedIndexes, which extends this path by one more segment.
     */
    val editAutomationConfig: Location by lazy { Location(edit.append(AUTOMATION)) }
    val editIssuesConfig: Location by lazy { Location(edit.append(ISSUES)) }
    val webhooks: Location by lazy { Location(append(WEBHOOKS), testId = WEBHOOKS) }
    val responsibilities: Location by lazy { Location(append(RESPONSIBILITIES), testId = RESPONSIBILITIES) }
    val newIssue: NewIssueLocation by lazy { NewIssueLocation(append(NEW_ISSUE), testId = NEW_ISSUE) }
    val tms: Location by lazy { Location(append(TMS), testId = TMS) }

    fun team() = Location(append(PEOPLE), testId = PEOPLE)
    /**
     * The tab goes in as an extra path segment, not a query parameter, while the testId stays the
     * same as team().
     */
    fun team(tab: String) = Location(append("$PEOPLE/$tab"), testId = PEOPLE)

    fun repositories() = Location(append(REPO), testId = REPO)

    fun hosting() = HostingLocation(append(HOSTING))

    fun repo(repository: PR_RepositoryInfo) = repo(repository.name)
    /**
     * The repository name is interpolated as given, so it must already be a single valid path
     * segment.
     */
    fun repo(repositoryName: String): Location = Location(append("$CODE/$repositoryName"), testId = CODE)
    fun editRepo(repo: PR_RepositoryInfo) = editRepo(repo.name)

    fun editRepo(repoName: String): Location {
        return Location(edit.append("$REPO/$repoName"), testId = "editRepo")
    }

    fun editRepo(repoName: String, tab: RepositorySettingsTab?): Location {
        // A null tab yields no parameters at all; otherwise the tab's urlRepresentation becomes
        // the tab query value.
        return Location(edit.append("$REPO/$repoName"), parameters = if (tab == null) emptyMap() else mapOf("tab" to tab.urlRepresentation), testId = "editRepo")
    }

    fun fetchStatus(repo: PR_RepositoryInfo) = fetchStatus(repo.name)

    /**
     * Produces code, then the repository, then fetch-status under the project path.
     */
    fun fetchStatus(repoName: String): Location {
        return Location(append("$CODE/$repoName/$FETCH_STATUS"), testId = FETCH_STATUS)
    }

    fun files(
        repo: PR_RepositoryInfo,
        pathPrefix: String? = null,
        path: String? = null,
        tab: String? = null,
        selectedLine: Int? = null,
        annotate: Boolean = false
    ) = files(repo.name, pathPrefix, path, tab, selectedLine, annotate)

    /**
     * Joins the code segment, repository, files, prefix and path with slashes, skipping null
     * pieces; tab, line and annotate become query parameters.
     */
    fun files(
        repo: String,
        pathPrefix: String? = null,
        path: String? = null,
        tab: String? = null,
        selectedLine: Int? = null,
        annotate: Boolean = false
    ): Location {
        // Only one leading and one trailing slash is removed, so "/src/" becomes "src" and a null
        // prefix stays null and is left out of the join.
        val prefixPart = pathPrefix?.removePrefix("/")?.removeSuffix("/")
        val pathPart = path?.removePrefix("/")?.removeSuffix("/")
        // Example: repo "r", pathPrefix "/a/", path "/b.kt" gives code/r/files/a/b.kt under the
        // project path.
        val url = append(listOfNotNull(CODE, repo, FILES, prefixPart, pathPart).joinToString("/"))
        // An explicit tab wins; with no tab but a selected line, the source tab is chosen so the
        // line can be shown.
        val resolvedTab = tab ?: if (selectedLine != null) SOURCE else null
        // lines are zero-based internally, one-based in the URL
        val line = selectedLine?.let { (it + 1).toString() }
        // filterValues removes null and empty entries, so with annotate false and no line the map
        // can end up holding only the tab, or nothing.
        val params = mapOf(
            TAB to resolvedTab,
            LINE to line,
            ANNOTATE to if (annotate) "true" else null
        ).filterValues { !it.isNullOrEmpty() }
        return Location(url, params, testId = CODE)
    }

    /**
     * The empty query passed here is removed by the filter in the full overload, so the result
     * carries no query parameter.
     */
    fun commits(repo: PR_RepositoryInfo) = commits(repo.name, "")

    fun commits(repo: String, query: String, commits: String? = null, file: String? = null, oldLineNumber: Int? = null, newLineNumber: Int? = null, sidebarTab: String? = null): Location {
        val url = append("$CODE/$repo/$COMMITS")
        // Example: oldLineNumber 0 and newLineNumber 9 become old-line=1 and new-line=10; null
        // numbers and an empty commits string are dropped.
        val params = mapOf(
            QUERY to query,
            COMMITS to commits,
            FILE to file,
            OLD_LINE to oldLineNumber?.let { (it + 1).toString() },
            NEW_LINE to newLineNumber?.let { (it + 1).toString() },
            TAB to sidebarTab
        ).filterValues { !it.isNullOrEmpty() }
        return Location(url, params, testId = COMMITS)
    }

    /**
     * A plain alias for branchCommit with no selected commits.
     */
    fun branch(repo: String, branch: String) = branchCommit(repo, branch)

    fun branchCommit(repo: String, branch: String, commits: String? = null): Location {
        // Reuses the commits page with a query of the form head:<branch>, so branch "main" gives
        // query=head:main.
        return commits(repo, "head:$branch", commits)
    }

    fun branches(repo: PR_RepositoryInfo, kind: String? = null, query: String? = null, selected: String? = null) =
        branches(repo.name, kind, query, selected)

    fun branches(repo: String, kind: String? = null, query: String? = null, selected: String? = null): Location {
        // Unlike most builders here, the map is handed to withParameters without filtering, so
        // null kind, query or selected values reach it unchanged.
        return Location(append("$CODE/$repo/$BRANCH"), testId = BRANCH).withParameters(
            mapOf(
                TYPE to kind,
                QUERY to query,
                BRANCH to selected
            )
        )
    }

    /**
     * The branch name is passed through urlEncode before it becomes a path segment, while the
     * repository name is not.
     */
    fun branch(repo: String, branchName: String, deleted: Boolean): Location {
        return Location(
            append("$CODE/$repo/$BRANCH/${urlEncode(branchName)}")
        ).withParameters(mapOf("deleted" to (if (deleted) "true" else null)))
    }

    fun codeIssues(repo: String, branch: String? = null, onlyNew: Boolean = true): Location {
        val url = append("$CODE/$repo/$CODE_ISSUES")
        val params = mapOf(
            BRANCH to branch,
            "onlyNew" to (if (!onlyNew) "false" else null)
        ).filterValues { !it.isNullOrEmpty() }
        return Location(url, params)
    }

    /**
     * Converts each BranchInfo to its displayName, so a null branch becomes a null parameter that
     * the full overload drops.
     */
    fun compareBranches(
        repo: String,
        targetBranch: BranchInfo?,
        sourceBranch: BranchInfo?,
        file: String? = null,
        oldLineNumber: Int? = null,
        newLineNumber: Int? = null
    ) = compareBranches(repo, targetBranch?.displayName, sourceBranch?.displayName, file, oldLineNumber, newLineNumber)

    fun compareBranches(
        repo: String,
        targetBranchDisplayName: String?,
        sourceBranchDisplayName: String?,
        file: String? = null,
        oldLineNumber: Int? = null,
        newLineNumber: Int? = null
    ): Location {
        val url = append("$CODE/$repo/$COMPARE_BRANCHES")
        // The target and source keys here match the TARGET_BRANCH and SOURCE_BRANCH constant
        // values but are written as literals.
        val params = mapOf(
            "target" to targetBranchDisplayName,
            "source" to sourceBranchDisplayName,
            FILE to file,
            OLD_LINE to oldLineNumber?.let { (it + 1).toString() },
            NEW_LINE to newLineNumber?.let { (it + 1).toString() }
        ).filterValues { !it.isNullOrEmpty() }
        return Location(url, params)
    }

    fun newMergeRequest(repo: String, targetBranchDisplayName: String?, sourceBranchDisplayName: String?): Location {
        // The path is the review segment followed by new-merge-request, not under code, and the
        // repository goes in as a repo query parameter instead.
        val url = append("$REVIEW/$NEW_MERGE_REQUEST")
        val params = mapOf(
            "repo" to repo,
            "target" to targetBranchDisplayName,
            "source" to sourceBranchDisplayName
        ).filterValues { !it.isNullOrEmpty() }
        return Location(url, params)
    }

    fun readme(repo: PR_RepositoryInfo) = readme(repo.name)

    fun readme(repo: String): Location {
        return Location(append("$CODE/$repo/$README"), testId = README)
    }

    fun textSearch(repo: PR_RepositoryInfo, query: String? = null, fileMask: String? = null, wholeRepo: Boolean? = null, page: Int? = null): Location {
        return textSearch(repo.name, query, fileMask, wholeRepo, page)
    }

    fun textSearch(repo: String, query: String?, fileMask: String?, wholeRepo: Boolean?, page: Int? = null): Location {
        val url = append("$CODE/$repo/$SEARCH")
        val params = mapOf(
            QUERY to query,
            FILE to fileMask,
            ALL to if (wholeRepo == true) "true" else null,
            PAGE to page?.toString()
        ).filterValues { !it.isNullOrBlank() }
        return Location(url, params, testId = SEARCH)
    }

    fun revision(repo: PR_RepositoryInfo, commit: String) = revision(repo.name, commit)

    fun revision(repo: String, commit: String, file: String? = null, oldLineNumber: Int? = null, newLineNumber: Int? = null): Location {
        // The commit string is placed directly into the path after the revision segment.
        val url = append("$CODE/$repo/$REVISION/$commit")
        val params = mapOf(
            FILE to file,
            OLD_LINE to oldLineNumber?.let { (it + 1).toString() },
            NEW_LINE to newLineNumber?.let { (it + 1).toString() })
            .filterValues { !it.isNullOrEmpty() }
        return Location(url, params, testId = CODE)
    }

    /**
     * The single-path overloads pass an empty prefix, which the full overload treats the same as
     * null.
     */
    fun newFile(repo: PR_RepositoryInfo, pathWithPrefix: String) = newFile(repo.name, "", pathWithPrefix)

    fun newFile(repo: String, pathWithPrefix: String) = newFile(repo, "", pathWithPrefix)

    fun newFile(repo: PR_RepositoryInfo, pathPrefix: String? = null, path: String) = newFile(repo.name, pathPrefix, path)

    fun newFile(repo: String, pathPrefix: String? = null, path: String): Location {
        // Example: prefix "src" and path "/Main.kt" give code/<repo>/new/src/Main.kt; trimStart
        // removes every leading slash from the path, but the prefix is used as given.
        val prefix = if (pathPrefix.isNullOrEmpty()) "" else "$pathPrefix/"
        return Location(append("$CODE/$repo/$NEW/$prefix${path.trimStart('/')}"))
    }

    fun editFile(repo: PR_RepositoryInfo, pathWithPrefix: String) = editFile(repo.name, "", pathWithPrefix)

    fun editFile(repo: String, pathWithPrefix: String) = editFile(repo, "", pathWithPrefix)

    fun editFile(repo: PR_RepositoryInfo, pathPrefix: String?, path: String) = editFile(repo.name, pathPrefix, path)

    fun editFile(repo: String, pathPrefix: String?, path: String): Location {
        // Same prefix and path joining as newFile, with the edit segment under code instead of
        // new; this is a file edit page, unrelated to the project edit property.
        val prefix = if (pathPrefix.isNullOrEmpty()) "" else "$pathPrefix/"
        return Location(append("$CODE/$repo/$EDIT/$prefix${path.trimStart('/')}"))
    }

    fun fileHistory(repo: PR_RepositoryInfo, path: String, commit: String?) = fileHistory(repo.name, path, commit)

    fun fileHistory(repo: String, path: String, commit: String?): Location {
        val url = append("$CODE/$repo/$HISTORY/${path.trimStart('/')}")
        // A null or empty commit yields an empty parameter map.
        val params = mapOf("commit" to commit).filterValues { !it.isNullOrEmpty() }
        return Location(url, params)
    }

    fun fileAnnotate(repo: PR_RepositoryInfo, pathPrefix: String?, path: String, selectedLine: Int? = null) =
        fileAnnotate(repo.name, pathPrefix, path, selectedLine)

    fun fileAnnotate(repo: String, pathPrefix: String?, path: String, selectedLine: Int? = null): Location {
        // Delegates to files with the source tab and annotate forced on, so the line handling and
        // slash trimming there apply.
        return files(repo, pathPrefix, path, SOURCE, selectedLine, true)
    }

    fun reviews(restoreFilters: Boolean = true) : Location {
        // Defaults to adding restore-filters=true; passing false gives the base reviews location
        // with an empty parameter map.
        return reviews.withParameters(if (restoreFilters) mapOf("restore-filters" to "true") else emptyMap())
    }
    /**
     * The review page resolves to its timeline view.
     */
    fun review(reviewNumber: Int): Location = reviewTimeline(reviewNumber)

    fun reviewFiles(reviewNumber: Int, repo: String? = null, file: String? = null, discussion: String? = null, revisions: List<String>? = null, oldLineNumber: Int? = null, newLineNumber: Int? = null) = reviewFiles(reviewNumber.toString(), repo, file, discussion, revisions, oldLineNumber, newLineNumber)
    fun reviewFiles(reviewNumber: String, repo: String? = null, file: String? = null, discussion: String? = null, revisions: List<String>? = null, oldLineNumber: Int? = null, newLineNumber: Int? = null): Location {
        val url = append("$REVIEW/$reviewNumber/$REVIEW_FILES")
        // Revisions are joined with commas, so ["a1", "b2"] gives revisions=a1,b2; an empty list
        // joins to "" and is then dropped.
        val params = mapOf(
            "repo" to repo,
            FILE to file,
            CODE_DISCUSSION to discussion,
            REVISIONS to revisions?.joinToString(","),
            OLD_LINE to oldLineNumber?.let { (it + 1).toString() },
            NEW_LINE to newLineNumber?.let { (it + 1).toString() }
        ).filterValues { !it.isNullOrEmpty() }
        return Location(url, params)
    }

    fun reviewTimeline(reviewNumber: Int) = reviewTimeline(reviewNumber.toString())
    fun reviewTimeline(reviewNumber: String): Location {
        // Produces review, then the number, then timeline under the project path.
        return Location(append("$REVIEW/$reviewNumber/$REVIEW_TIMELINE"))
    }

    fun checklists() : ChecklistLocation {
        return ChecklistLocation(append(CHECKLISTS), testId = CHECKLISTS)
    }

    fun documents() : KnowledgeBaseLocation {
        return KnowledgeBaseLocation(append(DOCUMENTS))
    }

    fun checklists(params: Map<String, String>): Location {
        // Creates a fresh ChecklistLocation and adds the given parameters to it.
        return checklists().withParameters(params)
    }

    fun issues() : Location {
        return Location(append(ISSUES), testId = ISSUES)
    }

    fun issues(params: Map<String, String>): Location {
        return issues().withParameters(params)
    }

    fun issue(issueSegment: String) : Location {
        return Location(append("$ISSUES/$issueSegment"))
    }

    fun issue(issueNumber: Int) : Location {
        return Location(append("$ISSUES/$issueNumber"))
    }

    fun board() : Location {
        return Location(append(ISSUES_BOARD), testId = ISSUES_BOARD)
    }

    fun board(boardSegment : String?, sprintSegment: String? = null) : Location {
        // A sprint is used only together with a board; if boardSegment is null, any sprintSegment
        // is ignored and the plain board location is returned.
        return if (boardSegment != null && sprintSegment != null) {
            Location(append("$ISSUES_BOARD/$boardSegment/$sprintSegment"), testId = ISSUES_BOARD)
        } else if (boardSegment != null) {
            Location(append("$ISSUES_BOARD/$boardSegment"), testId = ISSUES_BOARD)
        } else {
            board()
        }
    }

    fun tables(): TablesLocation {
        return TablesLocation(append(TABLES))
    }

    /**
     * The status default "ACTUAL" is lowercased to "actual"; a null status stays null because of
     * the safe call.
     */
    fun jobs(repository : String? = null, branch : String? = null, status : String? = "ACTUAL", text : String? = null) : Location {
        return Location(append("$AUTOMATION/$JOBS"), testId = JOBS).withParameters(mapOf(
            JOBS_REPO_PARAM to repository,
            JOBS_BRANCH_PARAM to branch,
            JOBS_STATUS_PARAM to status?.lowercase(),
            JOBS_TEXT_PARAM to text
        ))
    }

    fun packages() : PackagesLocation {
        return PackagesLocation(append(PACKAGES))
    }

    fun editPackagesRepo(type: String, repoName: String) : Location {
        return Location(edit.append("$PACKAGES/$type/$repoName"), testId = "editPackagesRepo")
    }

    fun packageLocation(type: String, packageName: String) : Location {
        // Calls packages(), which builds a new PackagesLocation each time, and appends type and
        // package name under it.
        return Location(packages().append("$type/$packageName"), testId = "packageLocation")
    }

    fun editPackagesRepo(type: PackageType, repoName: String) : Location {
        // Uses the PackageType's id as the type path segment.
        return editPackagesRepo(type.id, repoName)
    }

    /**
     * The execution id is interpolated after the automation, jobs and executions segments, and
     * params are added as given.
     */
    fun jobExecution(executionId: String?, params : Map<String, String> = emptyMap()) : Location = Location(append("$AUTOMATION/$JOBS/$JOB_EXECUTIONS/$executionId")).withParameters(params)

    /**
     * Status and trigger are lowercased when present; the branch is passed as is.
     */
    fun jobHistory(jobId : String, status: String? = null, trigger: String? = null, branch: String? = null) : Location = Location(append("$AUTOMATION/$JOBS/$JOB_HISTORY/$jobId")).withParameters(mapOf(
        JOB_HISTORY_STATUS_PARAM to status?.lowercase(),
        JOB_HISTORY_TRIGGER_PARAM to trigger?.lowercase(),
        JOB_HISTORY_BRANCH_PARAM to branch
    ))

    fun projectParameters(typeFilter: String? = null, textFilter: String? = null) : Location {
        // A LinkedHashMap keeps insertion order, so the type parameter always comes before text
        // when both are set.
        val params = LinkedHashMap<String, String>()
        // Any non-null type filter is added, even an empty one, while the text filter below is
        // added only when non-empty.
        typeFilter?.let { params[PARAMETERS_TYPE] = it }
        if (!textFilter.isNullOrEmpty()) {
            params[PARAMETERS_TEXT] = textFilter
        }
        return Location(append(PARAMETERS), testId = PARAMETERS).withParameters(params)
    }

    fun fleetEnvironments() : Location {
        return Location(append(FLEET), testId = FLEET)
    }

    /**
     * The details page resolves to the timeline view of the workspace.
     */
    fun fleetEnvironmentDetails(workspaceNumber: Int) : Location = fleetEnvironmentTimeline(workspaceNumber)

    fun fleetEnvironmentTimeline(workspaceNumber: Int) : Location {
        // Timeline, steps, tracing and open pages share the fleet segment and workspace number and
        // differ only in the last segment.
        return Location(append("$FLEET/$workspaceNumber/$FLEET_TIMELINE"))
    }

    fun fleetEnvironmentSteps(workspaceNumber: Int) : Location {
        return Location(append("$FLEET/$workspaceNumber/$FLEET_STEPS"))
    }

    fun fleetEnvironmentTracing(workspaceNumber: Int) : Location {
        return Location(append("$FLEET/$workspaceNumber/$FLEET_TRACING"))
    }

    fun fleetEnvironmentOpenInFleetIde(workspaceNumber: Int) : Location {
        return Location(append("$FLEET/$workspaceNumber/$FLEET_OPEN"))
    }

    fun intelliJSharedIndexes(): Location {
        // Built on editAutomationConfig, so the path is edit, then automation, then
        // intellij-shared-indexes.
        return Location(editAutomationConfig.append(INTELLIJ_SHARED_INDEXES))
    }

    /**
     * Path segments and query keys share one namespace here; several constants hold the same
     * string, for example BRANCH, FILE_BRANCH and JOBS_BRANCH_PARAM are all "branch", yet each is
     * a separate value and changing one leaves the others as they are.
     */
    companion object {
        const val ALL = "all"
        const val BRANCH = "branch"

        const val TARGET_BRANCH = "target"
        const val SOURCE_BRANCH = "source"

        const val SEARCH = "search"
        const val CODE = "code"
        const val COMMIT = "commit"
        const val README = "readme"
        const val COMMITS = "commits"
        const val CODE_ISSUES = "code-issues"
        const val COMPARE_BRANCHES = "compare"
        const val EDIT = "edit"
        const val PEOPLE = "people"
        const val NEW = "new"
        const val SNIPPET = "snippet"
        const val RENAME = "rename"
        const val PATH = "path"
        const val TAB = "tab"
        const val FILE = "file"
        const val FILE_BRANCH = "branch"
        const val CODE_DISCUSSION = "discussion"
        const val PAGE = "page"
        const val HISTORY = "history"
        const val HOSTING = "hosting"
        const val ANNOTATE = "annotate"
        const val LINE = "line"
        const val OLD_LINE = "old-line"
        const val NEW_LINE = "new-line"
        const val SOURCE = "source"
        const val MEMBERS = "members"
        const val PERMISSIONS = "permissions"
        const val APPS = "applications"
        const val AUTOMATION = "automation"
        const val PACKAGES = "packages"
        const val TABLES = "tables"
        const val INTELLIJ_SHARED_INDEXES = "intellij-shared-indexes"
        const val JOBS = "jobs"
        const val JOBS_REPO_PARAM = "repo"
        const val JOBS_BRANCH_PARAM = "branch"
        const val JOBS_STATUS_PARAM = "status"
        const val JOBS_TEXT_PARAM = "text"
        const val JOB_HISTORY = "history"
        const val JOB_HISTORY_STATUS_PARAM = "status"
        const val JOB_HISTORY_TRIGGER_PARAM = "trigger"
        const val JOB_HISTORY_BRANCH_PARAM = "branch"
        const val JOB_EXECUTIONS = "executions"
        const val PARAMETERS = "parameters"
        const val PARAMETERS_TYPE = "type"
        const val PARAMETERS_TEXT = "text"
        const val QUERY = "query"
        const val TYPE = "type"
        const val REPO = "repo"
        const val REVISIONS = "revisions"
        const val RESPONSIBILITIES = "responsibilities"
        const val CHECKLISTS = "checklists"
        const val DOCUMENTS = "documents"
        /**
         * Kept for callers still on the old key; the builders shown here use DOCUMENTS.
         */
        @Deprecated("Use DOCUMENTS instead")
        const val KNOWLEDGE_BASE = "kb"
        const val CHECKLISTS_OWNER_PARAM = "owner"
        const val CHECKLISTS_QUERY_PARAM = "query"
        const val CHECKLISTS_TAG_PARAM = "tag"
        const val CHECKLISTS_SORT_PARAM = "sort"
        const val ISSUES = "issues"
        const val ISSUES_ASSIGNEE_PARAM = "assignee"
        const val ISSUES_CREATED_BY_PARAM = "createdBy"
        const val ISSUES_CREATION_TIME_FROM_PARAM = "creationTimeFrom"
        const val ISSUES_CREATION_TIME_TO_PARAM = "creationTimeTo"
        const val ISSUES_STATUS_PARAM = "status"
        const val ISSUES_DUE_DATE_FROM_PARAM = "dueDateFrom"
        const val ISSUES_DUE_DATE_TO_PARAM = "dueDateTo"
        const val ISSUES_TAG_PARAM = "tag"
        const val ISSUES_QUERY_PARAM = "query"
        const val ISSUES_QUICK_PARAM = "filter"
        const val ISSUES_IMPORT_TRANSACTION_PARAM = "import-transaction"
        const val ISSUES_SUMMARY_PARAM = "summary"
        const val ISSUES_DESCRIPTION_PARAM = "description"
        const val NEW_ISSUE = "new-issue"
        const val NEW_MERGE_REQUEST = "new-merge-request"
        const val ISSUES_BOARD = "issues-board"
        const val REVIEW = "review"
        const val REVIEW_FILES = "files"
        const val REVIEW_TIMELINE = "timeline"
        const val REVISION = "revision"
        const val FETCH_STATUS = "fetch-status"
        const val TMS = "tms"
        const val TREE = "tree"
        const val FILES = "files"
        const val WEBHOOKS = "webhooks"
        const val WIKI = "wiki"
        const val FLEET = "fleet"
        const val FLEET_TIMELINE = "timeline"
        const val FLEET_STEPS = "steps"
        const val FLEET_TRACING = "tracing"
        const val FLEET_OPEN = "open"

        const val FROM_PERSISTENCE = "from-persistence"

        /**
         * Review list filter keys sit in a nested object, so its TYPE is distinct from the
         * companion's TYPE even though both hold "type".
         */
        object ReviewListFilters {
            const val PROJECT = "project"
            const val STATE = "state"
            const val TEXT = "text"
            const val AUTHOR = "author"
            const val REVIEWER = "reviewer"
            const val CREATED_FROM = "createdFrom"
            const val CREATED_TO = "createdTo"
            const val REPOSITORY = "repository"
            const val TYPE = "type"
        }
    }
}

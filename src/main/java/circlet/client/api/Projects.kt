/*
 * Declares the client-side projects API and the text helpers that go with it. The interface's
 * suspend methods carry annotations that bind most of them to paths under the "projects" resource
 * and keep the rest off the HTTP surface. Deprecated methods have default bodies that wrap raw id
 * or key strings into ProjectIdentifier and delegate to the newer method, so an implementation
 * only has to supply the abstract ones. Below the interface, regexes recognise project keys and
 * review or issue mentions, and the parse functions turn a full match into a callback call.
 * Extension properties convert project objects, refs and keys into identifiers, and arena helpers
 * build arena ids by concatenating strings.
 */
package circlet.client.api

import circlet.common.permissions.ViewProject
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights
import runtime.batch.Batch
import runtime.batch.BatchInfo
import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import circlet.platform.api.arenaIdForExtRecord
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Methods with a "{project}" placeholder in their path take a ProjectIdentifier, so one route
 * serves both the Id and the Key variant. Methods marked HttpApiExclude are still part of the
 * interface contract but are kept off the HTTP surface.
 */
@OldHttpApi
@HttpApi(resource = "projects")
@Suppress("DEPRECATION")
interface Projects {
    @HttpApiExclude
    suspend fun completeProject(project: ProjectIdentifier): PR_ProjectComplete

    @HttpApiExclude
    suspend fun projectKeyExists(projectKey: String, active: Boolean = true): Boolean

    @Rest.Get("{project}")
    @HttpApiDoc("Get project by id or project key.")
    @DefaultParameterValues
    suspend fun getProject(project: ProjectIdentifier): Ref<PR_Project>

    @HttpApiExclude
    @Deprecated(
        message = "Legacy project method. Use getProject() instead.",
        replaceWith = ReplaceWith(
            "getProject(ProjectIdentifier.Id(projectId))",
            "circlet.client.api.ProjectIdentifier"
        )
    )
    /**
     * Wraps the raw string in the Id variant and delegates, so getProject is the only lookup an
     * implementation has to provide.
     */
    suspend fun getProjectById(projectId: String): Ref<PR_Project> {
        @Suppress("DEPRECATION")
        return getProject(ProjectIdentifier.Id(projectId))
    }

    @HttpApiExclude
    @Deprecated(
        message = "Legacy project method. Use getProject() instead.",
        replaceWith = ReplaceWith(
            "getProject(ProjectIdentifier.Key(projectKey.key))",
            "circlet.client.api.ProjectIdentifier"
        )
    )
    /**
     * Unwraps the ProjectKey to its string and rewraps it as the Key variant; this adapter adds no
     * validation of its own.
     */
    suspend fun getProjectByKey(projectKey: ProjectKey): Ref<PR_Project> {
        @Suppress("DEPRECATION")
        return getProject(ProjectIdentifier.Key(projectKey.key))
    }

    @Rest.Query
    @HttpApiDoc("Get/search all projects. Parameters are applied as 'AND' filters.")
    @DefaultParameterValues(
        DefaultParameterValues.Param("tag", "null"),
        DefaultParameterValues.Param("starred", "null")
    )
    /**
     * Each DefaultParameterValues entry repeats a Kotlin default as source text, here "null" for
     * tag and starred, so a default changed in the signature must be changed in the annotation
     * too.
     */
    suspend fun projectsBatch(
        batchInfo: BatchInfo,
        term: String?,
        tag: String? = null,
        starred: Boolean? = null
    ): Batch<Ref<PR_Project>>

    /**
     * Takes the same filter parameters as projectsBatch but yields activity records and is kept
     * off the HTTP API.
     */
    @HttpApiExclude
    suspend fun projectActivitiesBatch(
        batchInfo: BatchInfo,
        term: String?,
        tag: String? = null,
        starred: Boolean? = null
    ): Batch<PR_ProjectActivity>

    /**
     * The right code is bound into the query path segment "right-code:{rightCode}", not passed as
     * a separate filter.
     */
    @Rest.Query("right-code:{rightCode}", displayName = "Get All Projects with Right")
    @HttpApiDoc("Get all projects with right.")
    @DefaultParameterValues
    suspend fun projectsWithRight(
        batchInfo: BatchInfo,
        rightCode: String,
        term: String?,
        path: String?
    ): Batch<Ref<PR_Project>>

    @Rest.Query("team:{team}")
    @HttpApiDoc("Get all projects for a team.")
    @DefaultParameterValues
    suspend fun projectsByTeam(
        batchInfo: BatchInfo,
        team: String
    ): Batch<Ref<PR_Project>>

    @Rest.Query("member:{member}")
    @HttpApiDoc("Get all projects for a member.")
    @DefaultParameterValues
    suspend fun projectsByMember(
        batchInfo: BatchInfo,
        member: ProfileIdentifier
    ): Batch<Ref<PR_Project>>

    @HttpApiExclude
    suspend fun projectsWithDetailsByMember(member: ProfileIdentifier): Array<ProjectForProfilePage>

    @Rest.Create
    @HttpApiDoc("Create a new project.")
    @DefaultParameterValues(
        DefaultParameterValues.Param("description", "null"),
        DefaultParameterValues.Param("private", "false"),
        DefaultParameterValues.Param("tags", "emptyList()")
    )
    /**
     * The parameter is backticked because private is a Kotlin modifier keyword; the annotation
     * lists it under the plain name "private".
     */
    suspend fun createProject(
        key: ProjectKey,
        name: String,
        description: String? = null,
        `private`: Boolean = false,
        tags: List<String> = emptyList()
    ): Ref<PR_Project>

    @Rest.Update("{project}")
    @HttpApiDoc("Update an existing project. Optional parameters will be ignored when not specified, and updated otherwise.")
    @DefaultParameterValues(
        DefaultParameterValues.Param("key", "null"),
        DefaultParameterValues.Param("name", "null"),
        DefaultParameterValues.Param("description", "null"),
        DefaultParameterValues.Param("private", "null"),
        DefaultParameterValues.Param("tags", "null"),
        DefaultParameterValues.Param("icon", "KOption.none()")
    )
    /**
     * Every nullable parameter defaults to null so that an unspecified field is left alone. The
     * icon uses KOption instead, so its "not specified" state is KOption.none() and not null.
     */
    suspend fun editProject(
        project: ProjectIdentifier,
        key: ProjectKey? = null,
        name: String? = null,
        description: String? = null,
        `private`: Boolean? = null,
        tags: List<String>? = null,
        icon: KOption<String> = KOption.none()
    ): Ref<PR_Project>

    @HttpApiExclude
    @Deprecated(
        message = "Legacy project method. Use editProject() instead.",
        replaceWith = ReplaceWith(
            "editProject(ProjectIdentifier.Id(projectId), key, name, description, private, tags, icon)",
            "circlet.client.api.ProjectIdentifier"
        )
    )
    /**
     * Passes every argument positionally in editProject's order. Reordering either signature would
     * silently shift values between the adjacent String? parameters name and description.
     */
    suspend fun updateProject(
        projectId: String,
        key: ProjectKey? = null,
        name: String? = null,
        description: String? = null,
        `private`: Boolean? = null,
        tags: List<String>? = null,
        icon: KOption<String> = KOption.none()
    ): Ref<PR_Project> {
        @Suppress("DEPRECATION")
        return editProject(ProjectIdentifier.Id(projectId), key, name, description, `private`, tags, icon)
    }

    @Rest.Query("{project}/access/member-profiles")
    @Deprecated("Legacy project method. Use App.client.projectTeam().findMembers() instead.")
    @HttpApiDoc("Get project members for a given project key.")
    @Rights(ViewProject::class)
    @DefaultParameterValues(
        DefaultParameterValues.Param("query", "\"\""),
        DefaultParameterValues.Param("includingAdmins", "false")
    )
    /**
     * The empty-string default appears in the annotation as an escaped quoted literal, "\"\"",
     * because the annotation holds source text rather than a value.
     */
    suspend fun getProjectMembers(
        project: ProjectIdentifier,
        batchInfo: BatchInfo,
        query: String = "",
        includingAdmins: Boolean = false
    )
            : Batch<Ref<TD_MemberProfile>>

    @HttpApiExclude
    @Deprecated(
        message = "Legacy project method. Use getProjectMembers() instead.",
        replaceWith = ReplaceWith(
            "getProjectMembers(projectKey.identifier, batchInfo, query, includingAdmins)",
            "circlet.client.api.ProjectIdentifier"
        )
    )
    /**
     * Converts the key through the ProjectKey.identifier extension below, which yields the Key
     * variant. The query argument is required here, whereas getProjectMembers defaults it to "".
     */
    suspend fun projectMembers(
        projectKey: ProjectKey, batchInfo: BatchInfo,
        query: String,
        includingAdmins: Boolean = false
    ): Batch<Ref<TD_MemberProfile>> {
        @Suppress("DEPRECATION")
        return getProjectMembers(
            projectKey.identifier,
            batchInfo,
            query,
            includingAdmins
        )
    }

    @Rest.Query("{project}/access/viewers", displayName = "Organization Profiles Who Can View the Project")
    @HttpApiDoc("Get organization members who can view a project.")
    @DefaultParameterValues(
        DefaultParameterValues.Param("meOnTop", "false")
    )
    /**
     * Unlike getProjectMembers, batchInfo comes first here and term has no default.
     */
    suspend fun getMembersWhoCanViewProject(
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        term: String,
        meOnTop: Boolean = false
    ): Batch<Ref<TD_MemberProfile>>

    @Rest.Create("{project}/access/members/teams", displayName = "Add Team")
    @Deprecated("Legacy project method. Use App.client.projectTeam().attachTeam() instead.")
    @HttpApiDoc("Add a team to a project.")
    @DefaultParameterValues
    suspend fun addMemberTeam(
        project: ProjectIdentifier,
        teamId: String
    )

    @HttpApiExclude
    @Deprecated("Legacy project method. Use App.client.projectTeam().attachTeam() instead.")
    suspend fun addTeam(projectId: String, teamId: String) {
        @Suppress("DEPRECATION")
        addMemberTeam(ProjectIdentifier.Id(projectId), teamId)
    }

    @Rest.Delete("{project}/access/members/teams/{teamId}", displayName = "Remove Team")
    @Deprecated("Legacy project method. Use App.client.projectTeam().detachTeam() instead.")
    @HttpApiDoc("Remove a team from a project.")
    @DefaultParameterValues
    suspend fun removeMemberTeam(
        project: ProjectIdentifier,
        teamId: String
    )

    @HttpApiExclude
    @Deprecated("Legacy project method. Use App.client.projectTeam().detachTeam() instead.")
    suspend fun removeTeam(projectId: String, teamId: String) {
        @Suppress("DEPRECATION")
        removeMemberTeam(ProjectIdentifier.Id(projectId), teamId)
    }

    @Rest.Create("{project}/access/members/profiles", displayName = "Add Member")
    @Deprecated("Legacy project method. Use App.client.projectTeam().addMember() instead.")
    @HttpApiDoc("Add a member to a project.")
    @DefaultParameterValues
    suspend fun addMemberProfile(
        project: ProjectIdentifier,
        profile: ProfileIdentifier
    )

    @HttpApiExclude
    @Deprecated("Legacy project method. Use App.client.projectTeam().addMember() instead.")
    suspend fun addMember(projectId: String, profileId: String) {
        @Suppress("DEPRECATION")
        addMemberProfile(ProjectIdentifier.Id(projectId), ProfileIdentifier.Id(profileId))
    }

    @Rest.Delete("{project}/access/members/profiles/{profile}", displayName = "Remove Member")
    @Deprecated("Legacy project method. Use App.client.projectTeam().removeMember() instead.")
    @HttpApiDoc("Remove a member from a project.")
    @DefaultParameterValues
    suspend fun removeMemberProfile(
        project: ProjectIdentifier,
        profile: ProfileIdentifier
    )

    @HttpApiExclude
    @Deprecated("Legacy project method. Use App.client.projectTeam().removeMember() instead.")
    suspend fun removeMember(projectId: String, profileId: String) {
        @Suppress("DEPRECATION")
        removeMemberProfile(ProjectIdentifier.Id(projectId), ProfileIdentifier.Id(profileId))
    }

    /**
     * Returns a plain List instead of a Batch, so all administrators come back in one response
     * with no paging.
     */
    @Rest.Query("{project}/access/admins")
    @HttpApiDoc("Returns the list of all project administrators")
    @DefaultParameterValues
    suspend fun getAdmins(project: ProjectIdentifier): List<Ref<TD_MemberProfile>>

    @Rest.Create("{project}/access/admins/teams", displayName = "Add Administrators Team")
    @HttpApiDoc("Add a team as administrators to a project.")
    @DefaultParameterValues
    suspend fun addAdminTeam(
        project: ProjectIdentifier,
        teamId: String
    )

    @HttpApiExclude
    @Deprecated(
        message = "Legacy project method. Use addAdminTeam() instead.",
        replaceWith = ReplaceWith(
            "addAdminTeam(ProjectIdentifier.Id(projectId), teamId)",
            "circlet.client.api.ProjectIdentifier"
        )
    )
    /**
     * Keeps the old string-id signature working by wrapping projectId in the Id variant before
     * delegating.
     */
    suspend fun addAdministratorsTeam(projectId: String, teamId: String) {
        @Suppress("DEPRECATION")
        addAdminTeam(ProjectIdentifier.Id(projectId), teamId)
    }

    @Rest.Delete("{project}/access/admins/teams/{teamId}", displayName = "Remove Administrators Team")
    @HttpApiDoc("Remove a team as administrators from a project.")
    @DefaultParameterValues
    suspend fun removeAdminTeam(
        project: ProjectIdentifier,
        teamId: String
    )

    @HttpApiExclude
    @Deprecated(
        message = "Legacy project method. Use removeAdminTeam() instead.",
        replaceWith = ReplaceWith(
            "removeAdminTeam(ProjectIdentifier.Id(projectId), teamId)",
            "circlet.client.api.ProjectIdentifier"
        )
    )
    /**
     * Same adapter shape as addAdministratorsTeam, delegating to the removal route.
     */
    suspend fun removeAdministratorsTeam(projectId: String, teamId: String) {
        @Suppress("DEPRECATION")
        removeAdminTeam(ProjectIdentifier.Id(projectId), teamId)
    }

    @Rest.Create("{project}/access/admins/profiles", displayName = "Add Administrator")
    @HttpApiDoc("Add a member as administrator to a project.")
    @DefaultParameterValues
    suspend fun addAdminProfile(
        project: ProjectIdentifier,
        profile: ProfileIdentifier
    )

    @HttpApiExclude
    @Deprecated(
        message = "Legacy project method. Use addAdminProfile() instead.",
        replaceWith = ReplaceWith(
            "addAdminProfile(ProjectIdentifier.Id(projectId), profileId)",
            "circlet.client.api.ProjectIdentifier"
        )
    )
    /**
     * Both ids are wrapped as Id variants before delegating to addAdminProfile.
     */
    suspend fun addAdministrator(projectId: String, profileId: String) {
        @Suppress("DEPRECATION")
        addAdminProfile(ProjectIdentifier.Id(projectId), ProfileIdentifier.Id(profileId))
    }

    @Rest.Delete("{project}/access/admins/profiles/{profile}", displayName = "Remove Administrator")
    @HttpApiDoc("Remove a member as administrator from a project.")
    @DefaultParameterValues
    suspend fun removeAdminProfile(
        project: ProjectIdentifier,
        profile: ProfileIdentifier
    )

    @HttpApiExclude
    @Deprecated(
        message = "Legacy project method. Use removeAdminProfile() instead.",
        replaceWith = ReplaceWith(
            "removeAdminProfile(ProjectIdentifier.Id(projectId), profileId)",
            "circlet.client.api.ProjectIdentifier"
        )
    )
    /**
     * Both ids are wrapped as Id variants before delegating to removeAdminProfile.
     */
    suspend fun removeAdministrator(projectId: String, profileId: String) {
        @Suppress("DEPRECATION")
        removeAdminProfile(ProjectIdentifier.Id(projectId), ProfileIdentifier.Id(profileId))
    }

    @Rest.Create("{project}/access/collaborators/profiles", displayName = "Add a collaborator")
    @DefaultParameterValues
    suspend fun addCollaboratorsProfile(
        project: ProjectIdentifier,
        profile: ProfileIdentifier
    )

    @Rest.Query("{project}/access/collaborators/profiles", displayName = "Get all individual collaborators")
    @DefaultParameterValues
    suspend fun getCollaboratorsProfiles(
        project: ProjectIdentifier
    ): List<Ref<TD_MemberProfile>>

    /**
     * Unlike the member and admin removal routes, this path has no "{profile}" segment, so the
     * profile travels as an ordinary parameter.
     */
    @Rest.Delete("{project}/access/collaborators/profiles", displayName = "Remove an individual collaborators")
    @DefaultParameterValues
    suspend fun removeCollaboratorsProfile(
        project: ProjectIdentifier,
        profile: ProfileIdentifier
    )

    @Rest.Create("{project}/access/collaborators/teams", displayName = "Add a collaborators team")
    @DefaultParameterValues
    suspend fun addCollaboratorsTeam(
        project: ProjectIdentifier,
        teamId: String
    )

    @Rest.Query("{project}/access/collaborators/teams", displayName = "Get all collaborators teams")
    @DefaultParameterValues
    suspend fun getCollaboratorsTeams(
        project: ProjectIdentifier
    ): List<Ref<TD_Team>>

    /**
     * As with profile removal, the team id is not in the path and travels as a parameter.
     */
    @Rest.Delete("{project}/access/collaborators/teams", displayName = "Remove a collaborators team")
    @DefaultParameterValues
    suspend fun removeCollaboratorsTeam(
        project: ProjectIdentifier,
        teamId: String
    )

    /**
     * Shares the "{project}/access/collaborators" prefix with the profile and team routes but
     * returns member profiles for the project as a whole.
     */
    @Rest.Query("{project}/access/collaborators", displayName = "Get all collaborators' profiles")
    @DefaultParameterValues
    suspend fun getCollaborators(
        project: ProjectIdentifier
    ): List<Ref<TD_MemberProfile>>

    /**
     * Carries no route annotation; the Delete route on "{project}" is bound to archiveProject
     * instead.
     */
    suspend fun deleteProject(project: ProjectIdentifier)

    @Rest.Delete("{project}", displayName = "Archive Project")
    @DefaultParameterValues
    @HttpApiDoc("Archive a project.")
    suspend fun archiveProject(project: ProjectIdentifier)

    /**
     * Returns an Array, not a Batch, so the whole list arrives in one response.
     */
    @Rest.Query("private-projects")
    @HttpApiDoc("List private projects in the current organisation.")
    @DefaultParameterValues
    suspend fun listPrivateProjects(): Array<PR_PrivateProject>

    @Http.Post("private-projects/{project}/request-access", displayName = "Request Access to Project")
    @HttpApiDoc("Request access to a project.")
    @DefaultParameterValues
    suspend fun requestAccessToProject(project: ProjectIdentifier)

    @Http.Post("tags/track-access", displayName = "Track Tag Access")
    @HttpApiDoc("Track a tag has been accessed.")
    @DefaultParameterValues
    suspend fun trackTagAccess(tag: String)

    @Rest.Query("tags")
    @HttpApiDoc("List all tags, mapped to the number of projects they are used in.")
    @DefaultParameterValues
    suspend fun listTags(): List<PR_Tag>

    /**
     * Has no route annotation.
     */
    suspend fun setProfileProjectSidebarSettings(project: ProjectIdentifier, settings: List<ProjectSidebarItem>)
}

/**
 * Holds the same leading text that each deprecation message above spells out literally.
 */
const val LEGACY_PROJECT_METHOD = "Legacy project method."

/**
 * A key is an uppercase letter followed by one or more units, each being either a single A-Z or
 * 0-9 character, or a "_" or "-" followed by one. So "AB" and "MY-PRJ2" match, while "A", "A-" and
 * "A--B" do not. The groups are non-capturing, so embedding this pattern does not shift group
 * numbers in the regexes below. The lazy delegate compiles it on first access.
 */
val PROJECT_KEY_RE : Regex by lazy { "[A-Z](?:(?:[_-][A-Z0-9])|[A-Z0-9])+".toRegex() }
/**
 * Has eight capturing groups. In the old form, for example "mr-KEY-12", groups 2 to 4 hold the
 * type, key and number; in the new form, for example "KEY-CR-12", groups 6 to 8 hold the key, type
 * and number. IGNORE_CASE also lets lowercase keys through.
 */
val REVIEW_MENTION_RE : Regex by lazy { "((mr|cr)-(${PROJECT_KEY_RE.pattern})-(\\d+))|((${PROJECT_KEY_RE.pattern})-(MR|CR)-(\\d+))".toRegex(RegexOption.IGNORE_CASE) }

/**
 * Has six capturing groups. The old form "i-KEY-7" fills groups 2 and 3, and the new form
 * "KEY-T-7" fills groups 5 and 6; matching ignores case.
 */
val ISSUE_MENTION_RE : Regex by lazy { "(i-(${PROJECT_KEY_RE.pattern})-(\\d+))|((${PROJECT_KEY_RE.pattern})-T-(\\d+))".toRegex(RegexOption.IGNORE_CASE) }

/**
 * matchEntire requires the whole string to match, so text with anything around the mention returns
 * null. The Boolean passed to the callback is true for the old "mr-/cr-" prefix form. For example,
 * "abc-mr-42" calls mergeRequest(ProjectKey("ABC"), 42, false). A number too large for Int makes
 * toInt throw.
 */
fun <T> parseReviewKey(reviewKey: String, codeReview: (ProjectKey, Int, Boolean) -> T, mergeRequest: (ProjectKey, Int, Boolean) -> T): T? {
    val matchResult = REVIEW_MENTION_RE.matchEntire(reviewKey)
    if (matchResult != null) {
        // The destructuring order follows the eight capturing groups; group 0 is not included.
        // Groups of the alternative that did not take part come back as empty strings, which is
        // what the isNotEmpty checks rely on.
        val (_, typeOld, projKeyOld, numberOld, _, projKeyNew, typeNew, numberNew) = matchResult.destructured

        // The old-form checks run first, and the type comparison ignores case because the regex
        // does.
        if (typeOld.equals("mr", true) && projKeyOld.isNotEmpty() && numberOld.isNotEmpty()) {
            return mergeRequest(ProjectKey(projKeyOld.toUpperCase()), numberOld.toInt(), true)
        }

        if (typeOld.equals("cr", true) && projKeyOld.isNotEmpty() && numberOld.isNotEmpty()) {
            return codeReview(ProjectKey(projKeyOld.toUpperCase()), numberOld.toInt(), true)
        }

        // Reached only when the old-form groups are empty, meaning the new "KEY-MR-n" alternative
        // matched.
        if (typeNew.equals("MR", true) && projKeyNew.isNotEmpty() && numberNew.isNotEmpty()) {
            return mergeRequest(ProjectKey(projKeyNew.toUpperCase()), numberNew.toInt(), false)
        }

        if (typeNew.equals("CR", true) && projKeyNew.isNotEmpty() && numberNew.isNotEmpty()) {
            return codeReview(ProjectKey(projKeyNew.toUpperCase()), numberNew.toInt(), false)
        }
    }

    // Reached when the input does not match the whole pattern.
    return null
}

/**
 * Works the same way as parseReviewKey, with one callback. "i-proj-7" yields
 * body(ProjectKey("PROJ"), 7, true), and "PROJ-T-7" yields the same key and number with false.
 */
fun <T> parseIssueId(issueId: String, body: (ProjectKey, Int, Boolean) -> T): T? {
    val matchResult = ISSUE_MENTION_RE.matchEntire(issueId)
    if (matchResult != null) {
        // The order follows the six capturing groups; the unmatched alternative leaves its groups
        // as empty strings.
        val (_, projKeyOld, issueNumberOld, _, projKeyNew, issueNumberNew) = matchResult.destructured

        if (projKeyOld.isNotEmpty() && issueNumberOld.isNotEmpty()) {
            return body(ProjectKey(projKeyOld.toUpperCase()), issueNumberOld.toInt(), true)
        }

        if (projKeyNew.isNotEmpty() && issueNumberNew.isNotEmpty()) {
            return body(ProjectKey(projKeyNew.toUpperCase()), issueNumberNew.toInt(), false)
        }
    }

    return null
}


/**
 * Exposes the settings' id under a project-specific name; no conversion takes place.
 */
val ProfileProjectSidebarSettings.projectId get() = id

/**
 * Always builds the Id variant from the project's id, never the Key variant.
 */
val PR_Project.identifier: ProjectIdentifier.Id get() = ProjectIdentifier.Id(id)

/**
 * Same as the PR_Project extension, but read from a ref, so the full project object is not needed.
 */
val Ref<PR_Project>.identifier: ProjectIdentifier.Id get() = ProjectIdentifier.Id(id)
/**
 * Produces the Key variant; projectMembers above relies on this to delegate by key.
 */
val ProjectKey.identifier: ProjectIdentifier.Key get() = ProjectIdentifier.Key(key)

/**
 * Private projects are identified by key, through ProjectKey.identifier, and not by id.
 */
val PR_PrivateProject.identifier: ProjectIdentifier.Key get() = key.identifier

/**
 * Plain concatenation with no separator added, so a prefix of "p:" with partition "42" gives
 * "p:42". Any separator must already end the prefix.
 */
fun Arena.partitionedArenaId(partitionId: String) = prefix + partitionId

/**
 * A project's arena is simply the partition named by the project id.
 */
fun Arena.projectArenaId(projectId: String) = partitionedArenaId(projectId)

/**
 * First builds the parent arena's project arena id, then derives the extension arena id from it
 * with arenaIdForExtRecord.
 */
fun ExtArena.projectExtensionArenaId(projectId: String): String =
        arenaIdForExtRecord(parentArenaId = parent.projectArenaId(projectId))

/*
 * Implements the Projects API on the client by turning each interface method into a remote call on
 * the injected ApiService under the service name "Projects". Each method first builds a JSON
 * argument object with jsonObjectNode. Strings, booleans and lists go in through put, while
 * structured types such as ProjectIdentifier, ProfileIdentifier, ProjectKey, BatchInfo and KOption
 * go through jsonify_* helpers that need the service registry. Methods returning Unit hand that
 * object to makeCall. The rest use makeCallNotNull with a lambda that turns the reply JSON into
 * the declared type. The only state is __service, and the version registration in init runs before
 * any call on an instance.
 */
package circlet.client.api.impl

import circlet.client.api.PR_PrivateProject
import circlet.client.api.PR_Project
import circlet.client.api.PR_ProjectActivity
import circlet.client.api.PR_ProjectComplete
import circlet.client.api.PR_Tag
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectForProfilePage
import circlet.client.api.ProjectIdentifier
import circlet.client.api.ProjectKey
import circlet.client.api.ProjectSidebarItem
import circlet.client.api.Projects
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.ApiService

import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.jsonObjectNode

/**
 * __service is public so code holding a ProjectsProxy, such as the payload classes, can reach its
 * registry; every method here sends through this one instance and keeps no other state.
 */
internal class ProjectsProxy(val __service : ApiService) : Projects {

    init {
        // Runs once per construction, so each proxy made by projects() registers this fixed
        // version string for "Projects" again before its first call.
        __service.registerVersion("Projects", "13baaef27821a1a9fdfe96ca4d351d4005cdf6ec")
    }


    /**
     * Both identifiers go through jsonify_* with the registry inside value {}, so each argument is
     * a nested JSON value rather than a plain string; no reply is parsed because the method
     * returns Unit.
     */
    override suspend fun addAdminProfile(project: ProjectIdentifier, profile: ProfileIdentifier): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
        }
        __service.makeCall("Projects", "addAdminProfile", __argsObj, true)
    }

    /**
     * Mixes the two argument styles: the project is serialized as a ProjectIdentifier, while
     * teamId is sent as a raw string, so teamId "t1" yields a "teamId": "t1" entry.
     */
    override suspend fun addAdminTeam(project: ProjectIdentifier, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "addAdminTeam", __argsObj, true)
    }

    /**
     * Unlike addAdminProfile, both ids are plain strings, so addAdministrator("p1", "u1") sends
     * exactly the entries projectId "p1" and profileId "u1" with no identifier serialization.
     */
    override suspend fun addAdministrator(projectId: String, profileId: String): Unit {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
            put("profileId", profileId)
        }
        __service.makeCall("Projects", "addAdministrator", __argsObj, true)
    }

    /**
     * Same shape as addAdministrator, with teamId in place of profileId.
     */
    override suspend fun addAdministratorsTeam(projectId: String, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "addAdministratorsTeam", __argsObj, true)
    }

    override suspend fun addCollaboratorsProfile(project: ProjectIdentifier, profile: ProfileIdentifier): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
        }
        __service.makeCall("Projects", "addCollaboratorsProfile", __argsObj, true)
    }

    override suspend fun addCollaboratorsTeam(project: ProjectIdentifier, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "addCollaboratorsTeam", __argsObj, true)
    }

    /**
     * addMember, addTeam, addAdministrator and addAdministratorsTeam take raw string ids. The
     * *Profile and *Team variants take a ProjectIdentifier. Each is sent under its own remote
     * method name.
     */
    override suspend fun addMember(projectId: String, profileId: String): Unit {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
            put("profileId", profileId)
        }
        __service.makeCall("Projects", "addMember", __argsObj, true)
    }

    override suspend fun addMemberProfile(project: ProjectIdentifier, profile: ProfileIdentifier): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
        }
        __service.makeCall("Projects", "addMemberProfile", __argsObj, true)
    }

    override suspend fun addMemberTeam(project: ProjectIdentifier, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "addMemberTeam", __argsObj, true)
    }

    override suspend fun addTeam(projectId: String, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "addTeam", __argsObj, true)
    }

    /**
     * Sends only the serialized project; archiveProject and deleteProject differ solely in the
     * remote method name.
     */
    override suspend fun archiveProject(project: ProjectIdentifier): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
        }
        __service.makeCall("Projects", "archiveProject", __argsObj, true)
    }

    /**
     * The lambda passes the reply and the service unchanged to parse_PR_ProjectComplete, which is
     * the only parser in this class yielding that type.
     */
    override suspend fun completeProject(project: ProjectIdentifier): PR_ProjectComplete {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "completeProject", __argsObj, true) { json, service ->
            parse_PR_ProjectComplete(json, service)
        }
    }

    /**
     * description is passed to put without a null check, unlike UpdateProjectPayload, which skips
     * null fields; the reply is a Ref<PR_Project>, not the full project.
     */
    override suspend fun createProject(
        key: ProjectKey,
        name: String,
        description: String?,
        isPrivate: Boolean,
        tags: List<String>
    ): Ref<PR_Project> {
        val __argsObj = jsonObjectNode {
            putValue("key") { value { jsonify_ProjectKey(key, this, __service.registry) } }
            put("name", name)
            put("description", description)
            put("isPrivate", isPrivate)
            put("tags", tags)
        }
        return __service.makeCallNotNull("Projects", "createProject", __argsObj, true) { json, service ->
            parse_Ref_PR_Project(json, service)
        }
    }

    override suspend fun deleteProject(project: ProjectIdentifier): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
        }
        __service.makeCall("Projects", "deleteProject", __argsObj, true)
    }

    /**
     * Every nullable field is handed to put as is, so nulls reach the builder instead of being
     * skipped. icon is not nullable, so whether it changes is carried by the KOption itself, which
     * is always serialized.
     */
    override suspend fun editProject(
        project: ProjectIdentifier,
        key: ProjectKey?,
        name: String?,
        description: String?,
        isPrivate: Boolean?,
        tags: List<String>?,
        icon: KOption<String>
    ): Ref<PR_Project> {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            // key?.let makes this entry null when no key is given; otherwise the key is built as
            // its own jsonObjectNode and passed to put, not through putValue and value as
            // createProject does.
            put("key", key?.let { jsonObjectNode { jsonify_ProjectKey(it, this, __service.registry) } })
            put("name", name)
            put("description", description)
            put("isPrivate", isPrivate)
            put("tags", tags)
            putValue("icon") { value { jsonify_KOption_String(icon, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "editProject", __argsObj, true) { json, service ->
            parse_Ref_PR_Project(json, service)
        }
    }

    /**
     * getAdmins, getCollaborators and getCollaboratorsProfiles send the same single argument and
     * share parse_List_Ref_TD_MemberProfile; only the remote method name tells them apart.
     */
    override suspend fun getAdmins(project: ProjectIdentifier): List<Ref<TD_MemberProfile>> {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "getAdmins", __argsObj, true) { json, service ->
            parse_List_Ref_TD_MemberProfile(json, service)
        }
    }

    override suspend fun getCollaborators(project: ProjectIdentifier): List<Ref<TD_MemberProfile>> {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "getCollaborators", __argsObj, true) { json, service ->
            parse_List_Ref_TD_MemberProfile(json, service)
        }
    }

    override suspend fun getCollaboratorsProfiles(project: ProjectIdentifier): List<Ref<TD_MemberProfile>> {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "getCollaboratorsProfiles", __argsObj, true) { json, service ->
            parse_List_Ref_TD_MemberProfile(json, service)
        }
    }

    /**
     * Same argument as the calls above, but the reply is parsed as a list of team refs.
     */
    override suspend fun getCollaboratorsTeams(project: ProjectIdentifier): List<Ref<TD_Team>> {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "getCollaboratorsTeams", __argsObj, true) { json, service ->
            parse_List_Ref_TD_Team(json, service)
        }
    }

    /**
     * batchInfo is serialized first, then project, term and meOnTop; the reply is parsed as a
     * Batch of member refs rather than a List.
     */
    override suspend fun getMembersWhoCanViewProject(
        batchInfo: BatchInfo,
        project: ProjectIdentifier,
        term: String,
        meOnTop: Boolean
    ): Batch<Ref<TD_MemberProfile>> {
        val __argsObj = jsonObjectNode {
            putValue("batchInfo") { value { jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            put("term", term)
            put("meOnTop", meOnTop)
        }
        return __service.makeCallNotNull("Projects", "getMembersWhoCanViewProject", __argsObj, true) { json, service ->
            parse_Batch_Ref_TD_MemberProfile(json, service)
        }
    }

    /**
     * getProject, getProjectById and getProjectByKey all end in parse_Ref_PR_Project. They name
     * the project in three forms: a serialized ProjectIdentifier, a raw string id and a serialized
     * ProjectKey.
     */
    override suspend fun getProject(project: ProjectIdentifier): Ref<PR_Project> {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "getProject", __argsObj, true) { json, service ->
            parse_Ref_PR_Project(json, service)
        }
    }

    override suspend fun getProjectById(projectId: String): Ref<PR_Project> {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("Projects", "getProjectById", __argsObj, true) { json, service ->
            parse_Ref_PR_Project(json, service)
        }
    }

    override suspend fun getProjectByKey(projectKey: ProjectKey): Ref<PR_Project> {
        val __argsObj = jsonObjectNode {
            putValue("projectKey") { value { jsonify_ProjectKey(projectKey, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "getProjectByKey", __argsObj, true) { json, service ->
            parse_Ref_PR_Project(json, service)
        }
    }

    /**
     * getProjectMembers and projectMembers send the same batchInfo, query and includingAdmins
     * entries and share the member batch parser; this one names the project by ProjectIdentifier,
     * projectMembers by ProjectKey.
     */
    override suspend fun getProjectMembers(
        project: ProjectIdentifier,
        batchInfo: BatchInfo,
        query: String,
        includingAdmins: Boolean
    ): Batch<Ref<TD_MemberProfile>> {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            putValue("batchInfo") { value { jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            put("query", query)
            put("includingAdmins", includingAdmins)
        }
        return __service.makeCallNotNull("Projects", "getProjectMembers", __argsObj, true) { json, service ->
            parse_Batch_Ref_TD_MemberProfile(json, service)
        }
    }

    override suspend fun listPrivateProjects(): Array<PR_PrivateProject> {
        // No arguments, yet an empty object is still built and sent, since makeCallNotNull takes
        // an argument object in every call here.
        val __argsObj = jsonObjectNode { }
        return __service.makeCallNotNull("Projects", "listPrivateProjects", __argsObj, true) { json, service ->
            parse_Array_PR_PrivateProject(json, service)
        }
    }

    override suspend fun listTags(): List<PR_Tag> {
        val __argsObj = jsonObjectNode { }
        // Also sends an empty object, but the reply is parsed as a List rather than an Array.
        return __service.makeCallNotNull("Projects", "listTags", __argsObj, true) { json, service ->
            parse_List_PR_Tag(json, service)
        }
    }

    /**
     * projectActivitiesBatch and projectsBatch take identical filters, each of term, tag and
     * starred put even when null; only the parser differs, with activities here and project refs
     * in projectsBatch.
     */
    override suspend fun projectActivitiesBatch(
        batchInfo: BatchInfo,
        term: String?,
        tag: String?,
        starred: Boolean?
    ): Batch<PR_ProjectActivity> {
        val __argsObj = jsonObjectNode {
            putValue("batchInfo") { value { jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            put("term", term)
            put("tag", tag)
            put("starred", starred)
        }
        return __service.makeCallNotNull("Projects", "projectActivitiesBatch", __argsObj, true) { json, service ->
            parse_Batch_PR_ProjectActivity(json, service)
        }
    }

    override suspend fun projectKeyExists(projectKey: String, active: Boolean): Boolean {
        val __argsObj = jsonObjectNode {
            put("projectKey", projectKey)
            put("active", active)
        }
        // The reply is read as a bare JSON boolean through asValue().boolValue() rather than a
        // parse_* helper.
        return __service.makeCallNotNull("Projects", "projectKeyExists", __argsObj, true) { json, service ->
            json.asValue().boolValue()
        }
    }

    override suspend fun projectMembers(
        projectKey: ProjectKey,
        batchInfo: BatchInfo,
        query: String,
        includingAdmins: Boolean
    ): Batch<Ref<TD_MemberProfile>> {
        val __argsObj = jsonObjectNode {
            putValue("projectKey") { value { jsonify_ProjectKey(projectKey, this, __service.registry) } }
            putValue("batchInfo") { value { jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            put("query", query)
            put("includingAdmins", includingAdmins)
        }
        return __service.makeCallNotNull("Projects", "projectMembers", __argsObj, true) { json, service ->
            parse_Batch_Ref_TD_MemberProfile(json, service)
        }
    }

    override suspend fun projectsBatch(
        batchInfo: BatchInfo,
        term: String?,
        tag: String?,
        starred: Boolean?
    ): Batch<Ref<PR_Project>> {
        val __argsObj = jsonObjectNode {
            putValue("batchInfo") { value { jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            put("term", term)
            put("tag", tag)
            put("starred", starred)
        }
        return __service.makeCallNotNull("Projects", "projectsBatch", __argsObj, true) { json, service ->
            parse_Batch_Ref_PR_Project(json, service)
        }
    }

    /**
     * projectsByMember serializes the member as a ProfileIdentifier, while projectsByTeam sends
     * the team as a raw string; both are parsed as batches of project refs.
     */
    override suspend fun projectsByMember(
        batchInfo: BatchInfo,
        member: ProfileIdentifier
    ): Batch<Ref<PR_Project>> {
        val __argsObj = jsonObjectNode {
            putValue("batchInfo") { value { jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            putValue("member") { value { jsonify_ProfileIdentifier(member, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "projectsByMember", __argsObj, true) { json, service ->
            parse_Batch_Ref_PR_Project(json, service)
        }
    }

    override suspend fun projectsByTeam(batchInfo: BatchInfo, team: String): Batch<Ref<PR_Project>> {
        val __argsObj = jsonObjectNode {
            putValue("batchInfo") { value { jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            put("team", team)
        }
        return __service.makeCallNotNull("Projects", "projectsByTeam", __argsObj, true) { json, service ->
            parse_Batch_Ref_PR_Project(json, service)
        }
    }

    /**
     * Not paged: the whole result comes back in one reply, parsed as an Array of
     * ProjectForProfilePage.
     */
    override suspend fun projectsWithDetailsByMember(member: ProfileIdentifier): Array<ProjectForProfilePage> {
        val __argsObj = jsonObjectNode {
            putValue("member") { value { jsonify_ProfileIdentifier(member, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "projectsWithDetailsByMember", __argsObj, true) { json, service ->
            parse_Array_ProjectForProfilePage(json, service)
        }
    }

    /**
     * rightCode is required and sent as a raw string; term and path are optional filters put
     * without null checks.
     */
    override suspend fun projectsWithRight(
        batchInfo: BatchInfo,
        rightCode: String,
        term: String?,
        path: String?
    ): Batch<Ref<PR_Project>> {
        val __argsObj = jsonObjectNode {
            putValue("batchInfo") { value { jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            put("rightCode", rightCode)
            put("term", term)
            put("path", path)
        }
        return __service.makeCallNotNull("Projects", "projectsWithRight", __argsObj, true) { json, service ->
            parse_Batch_Ref_PR_Project(json, service)
        }
    }

    /**
     * The remove* methods mirror the add* methods one for one, so addAdminProfile and
     * removeAdminProfile build identical argument objects for the same inputs and differ only in
     * remote name.
     */
    override suspend fun removeAdminProfile(project: ProjectIdentifier, profile: ProfileIdentifier): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
        }
        __service.makeCall("Projects", "removeAdminProfile", __argsObj, true)
    }

    override suspend fun removeAdminTeam(project: ProjectIdentifier, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "removeAdminTeam", __argsObj, true)
    }

    override suspend fun removeAdministrator(projectId: String, profileId: String): Unit {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
            put("profileId", profileId)
        }
        __service.makeCall("Projects", "removeAdministrator", __argsObj, true)
    }

    override suspend fun removeAdministratorsTeam(projectId: String, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "removeAdministratorsTeam", __argsObj, true)
    }

    override suspend fun removeCollaboratorsProfile(project: ProjectIdentifier, profile: ProfileIdentifier): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
        }
        __service.makeCall("Projects", "removeCollaboratorsProfile", __argsObj, true)
    }

    override suspend fun removeCollaboratorsTeam(project: ProjectIdentifier, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "removeCollaboratorsTeam", __argsObj, true)
    }

    override suspend fun removeMember(projectId: String, profileId: String): Unit {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
            put("profileId", profileId)
        }
        __service.makeCall("Projects", "removeMember", __argsObj, true)
    }

    override suspend fun removeMemberProfile(project: ProjectIdentifier, profile: ProfileIdentifier): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
        }
        __service.makeCall("Projects", "removeMemberProfile", __argsObj, true)
    }

    override suspend fun removeMemberTeam(project: ProjectIdentifier, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "removeMemberTeam", __argsObj, true)
    }

    override suspend fun removeTeam(projectId: String, teamId: String): Unit {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
            put("teamId", teamId)
        }
        __service.makeCall("Projects", "removeTeam", __argsObj, true)
    }

    /**
     * Sends only the serialized project and parses no reply.
     */
    override suspend fun requestAccessToProject(project: ProjectIdentifier): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
        }
        __service.makeCall("Projects", "requestAccessToProject", __argsObj, true)
    }

    override suspend fun setProfileProjectSidebarSettings(
        project: ProjectIdentifier,
        settings: List<ProjectSidebarItem>
    ): Unit {
        val __argsObj = jsonObjectNode {
            putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
            // settings is written by jsonify_List_ProjectSidebarItem called directly in the
            // putValue block, without the value {} wrapper used for the other entries.
            // SetProfileProjectSidebarSettingsPayload writes this key with putArray and one
            // pushValue per item instead.
            putValue("settings") { jsonify_List_ProjectSidebarItem(settings, this, __service.registry) }
        }
        __service.makeCall("Projects", "setProfileProjectSidebarSettings", __argsObj, true)
    }

    /**
     * Sends the tag as a single string entry, the same entry TrackTagAccessPayload writes.
     */
    override suspend fun trackTagAccess(tag: String): Unit {
        val __argsObj = jsonObjectNode {
            put("tag", tag)
        }
        __service.makeCall("Projects", "trackTagAccess", __argsObj, true)
    }

    /**
     * Builds the same entries as editProject except that the project is a raw projectId string.
     * Null optional fields are still passed to put, whereas UpdateProjectPayload leaves them out.
     */
    override suspend fun updateProject(
        projectId: String,
        key: ProjectKey?,
        name: String?,
        description: String?,
        isPrivate: Boolean?,
        tags: List<String>?,
        icon: KOption<String>
    ): Ref<PR_Project> {
        val __argsObj = jsonObjectNode {
            put("projectId", projectId)
            put("key", key?.let { jsonObjectNode { jsonify_ProjectKey(it, this, __service.registry) } })
            put("name", name)
            put("description", description)
            put("isPrivate", isPrivate)
            put("tags", tags)
            putValue("icon") { value { jsonify_KOption_String(icon, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Projects", "updateProject", __argsObj, true) { json, service ->
            parse_Ref_PR_Project(json, service)
        }
    }
}

/**
 * Each call builds a fresh proxy that registers the version again, so callers wanting a single
 * instance must keep the result.
 */
public fun ApiService.projects(): Projects = ProjectsProxy(this)

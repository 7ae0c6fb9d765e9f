/*
 * Gives callers the Permissions interface by forwarding every method to a remote service through
 * the one ApiService passed in, which also supplies the registry used by the jsonify_ writers.
 * Each method builds a JSON payload from its arguments. Methods with no result hand that payload
 * to makeCall. Methods that return data use makeCallNotNull with a parse_ function that turns the
 * reply JSON into the declared type. The three Flux methods first open a channel bound to a
 * caller-given lifetime under a fresh FluxId, then send the request to "flux/Permissions" tagged
 * with that same id.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_Right
import circlet.client.api.DTO_Rights
import circlet.client.api.DTO_RightsWithHierarchy
import circlet.client.api.DTO_Role
import circlet.client.api.DTO_ServiceFullRights
import circlet.client.api.DTO_ServiceRights
import circlet.client.api.DTO_TeamRights
import circlet.client.api.PermissionTarget
import circlet.client.api.Permissions
import circlet.client.api.PrincipalIn
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.common.permissions.PermissionRoleScope
import circlet.platform.api.FluxId
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

/**
 * Client-side implementation of Permissions that turns each method into a remote call on the
 * "Permissions" service. Each method packs its arguments into a JSON object whose keys match the
 * parameter names, and primitive strings go in as they are while structured values go through
 * their jsonify_ writers.
 */
internal class PermissionsProxy(val __service : ApiService) : Permissions {
    /**
     * Runs once per proxy, before any call method can be used, and registers a fixed version
     * string under the same "Permissions" name that every non-flux call targets.
     */
    init {
        __service.registerVersion("Permissions", "34f6b2d30c01d18b21afbf04ce2900347dbeea85")
    }

    /**
     * Plain string arguments are put directly, while the structured scope is serialized by
     * jsonify_PermissionRoleScope inside a value block using the service registry.
     */
    override suspend fun addPermissionGroupMember(roleId: String, scope: PermissionRoleScope, member: String) {
        val _payload = jsonObjectNode {
            put("roleId", roleId)
            putValue("scope") { value { jsonify_PermissionRoleScope(scope, this, __service.registry) } }
            put("member", member)
        }
        // No parser is passed and nothing is read back, so the method returns Unit. The trailing
        // true is the flag every non-flux call here passes, while the flux methods pass false.
        __service.makeCall("Permissions", "addPermissionGroupMember", _payload, true)
    }

    /**
     * Same payload shape as addPermissionGroupMember, except that the third key is "team" instead
     * of "member".
     */
    override suspend fun addPermissionGroupTeam(roleId: String, scope: PermissionRoleScope, team: String) {
        val _payload = jsonObjectNode {
            put("roleId", roleId)
            putValue("scope") { value { jsonify_PermissionRoleScope(scope, this, __service.registry) } }
            put("team", team)
        }
        __service.makeCall("Permissions", "addPermissionGroupTeam", _payload, true)
    }

    /**
     * Both arguments are plain strings, so this payload needs no registry-based writer.
     */
    override suspend fun addTeamAdmin(team: String, member: String) {
        val _payload = jsonObjectNode {
            put("team", team)
            put("member", member)
        }
        __service.makeCall("Permissions", "addTeamAdmin", _payload, true)
    }

    /**
     * rights and rejected go through the same jsonify_DTO_Rights writer into separate keys, so
     * swapping the two arguments would swap the granted and rejected sets on the wire without any
     * type error.
     */
    override suspend fun authorizeServiceGlobally(serviceId: String, rights: DTO_Rights, rejected: DTO_Rights) {
        val _payload = jsonObjectNode {
            put("serviceId", serviceId)
            putValue("rights") { value { jsonify_DTO_Rights(rights, this, __service.registry) } }
            putValue("rejected") { value { jsonify_DTO_Rights(rejected, this, __service.registry) } }
        }
        __service.makeCall("Permissions", "authorizeServiceGlobally", _payload, true)
    }

    /**
     * Same as authorizeServiceGlobally, with an added "projectId" key that narrows the call to one
     * project.
     */
    override suspend fun authorizeServiceInProject(serviceId: String, projectId: String, rights: DTO_Rights, rejected: DTO_Rights) {
        val _payload = jsonObjectNode {
            put("serviceId", serviceId)
            put("projectId", projectId)
            putValue("rights") { value { jsonify_DTO_Rights(rights, this, __service.registry) } }
            putValue("rejected") { value { jsonify_DTO_Rights(rejected, this, __service.registry) } }
        }
        __service.makeCall("Permissions", "authorizeServiceInProject", _payload, true)
    }

    /**
     * Two of the three arguments are structured values with their own writers, and uniqueRightCode
     * is sent as a plain string.
     */
    override suspend fun checkPermission(principal: PrincipalIn, uniqueRightCode: String, target: PermissionTarget): Boolean {
        val _payload = jsonObjectNode {
            putValue("principal") { value { jsonify_PrincipalIn(principal, this, __service.registry) } }
            put("uniqueRightCode", uniqueRightCode)
            putValue("target") { value { jsonify_PermissionTarget(target, this, __service.registry) } }
        }
        // The parser lambda receives the reply JSON and a call context, and its Boolean becomes
        // this method's return value directly.
        return __service.makeCallNotNull("Permissions", "checkPermission", _payload, true) { json, context ->
            parse_Boolean(json, context)
        }
    }

    /**
     * With no arguments the payload is still sent, as an empty JSON object.
     */
    override suspend fun createGlobalCustomRole(): String {
        val _payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "createGlobalCustomRole", _payload, true) { json, context ->
            parse_String(json, context)
        }
    }

    /**
     * The reply is parsed as a plain String, which is returned to the caller as is.
     */
    override suspend fun createProjectCustomRole(projectId: String): String {
        val _payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("Permissions", "createProjectCustomRole", _payload, true) { json, context ->
            parse_String(json, context)
        }
    }

    /**
     * The reply is an array of Ref<TD_Team>, parsed element by element by parse_Array_Ref_TD_Team.
     */
    override suspend fun getAdministratedTeams(profileId: String): Array<Ref<TD_Team>> {
        val _payload = jsonObjectNode {
            put("profileId", profileId)
        }
        return __service.makeCallNotNull("Permissions", "getAdministratedTeams", _payload, true) { json, context ->
            parse_Array_Ref_TD_Team(json, context)
        }
    }

    /**
     * Another argument-free call, parsed by parse_DTO_RightsWithHierarchy.
     */
    override suspend fun getAllRights(): DTO_RightsWithHierarchy {
        val _payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "getAllRights", _payload, true) { json, context ->
            parse_DTO_RightsWithHierarchy(json, context)
        }
    }

    /**
     * Shares parse_Array_DTO_Role with getGlobalPredefinedRoles and the two project role getters;
     * only the remote method name differs.
     */
    override suspend fun getGlobalCustomRoles(): Array<DTO_Role> {
        val _payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "getGlobalCustomRoles", _payload, true) { json, context ->
            parse_Array_DTO_Role(json, context)
        }
    }

    override suspend fun getGlobalPredefinedRoles(): Array<DTO_Role> {
        val _payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "getGlobalPredefinedRoles", _payload, true) { json, context ->
            parse_Array_DTO_Role(json, context)
        }
    }

    /**
     * Each element of the reply is parsed as a Triple of String, Boolean and an array of team
     * refs, all in one call to the combined parser.
     */
    override suspend fun getGlobalRolesWithReasons(profileId: String): Array<Triple<String, Boolean, Array<Ref<TD_Team>>>> {
        val _payload = jsonObjectNode {
            put("profileId", profileId)
        }
        return __service.makeCallNotNull("Permissions", "getGlobalRolesWithReasons", _payload, true) { json, context ->
            parse_Array_Triple_String_Boolean_Array_Ref_TD_Team(json, context)
        }
    }

    /**
     * Project-scoped counterpart of getGlobalCustomRoles, keyed by projectId.
     */
    override suspend fun getProjectCustomRoles(projectId: String): Array<DTO_Role> {
        val _payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("Permissions", "getProjectCustomRoles", _payload, true) { json, context ->
            parse_Array_DTO_Role(json, context)
        }
    }

    /**
     * Same payload as getProjectCustomRoles, but it calls the predefined-role method.
     */
    override suspend fun getProjectPredefinedRoles(projectId: String): Array<DTO_Role> {
        val _payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("Permissions", "getProjectPredefinedRoles", _payload, true) { json, context ->
            parse_Array_DTO_Role(json, context)
        }
    }

    /**
     * Takes only serviceId and parses the reply with parse_DTO_ServiceFullRights.
     */
    override suspend fun getServiceFullRights(serviceId: String): DTO_ServiceFullRights {
        val _payload = jsonObjectNode {
            put("serviceId", serviceId)
        }
        return __service.makeCallNotNull("Permissions", "getServiceFullRights", _payload, true) { json, context ->
            parse_DTO_ServiceFullRights(json, context)
        }
    }

    /**
     * Reads with parse_DTO_Rights, the counterpart of the jsonify_DTO_Rights writer that
     * setServiceRequestedRights uses.
     */
    override suspend fun getServiceRequestedRights(serviceId: String): DTO_Rights {
        val _payload = jsonObjectNode {
            put("serviceId", serviceId)
        }
        return __service.makeCallNotNull("Permissions", "getServiceRequestedRights", _payload, true) { json, context ->
            parse_DTO_Rights(json, context)
        }
    }

    /**
     * Returns a List, unlike the Array-returning role getters, and is parsed by
     * parse_List_DTO_ServiceRights.
     */
    override suspend fun getServicesGlobalRights(): List<DTO_ServiceRights> {
        val _payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "getServicesGlobalRights", _payload, true) { json, context ->
            parse_List_DTO_ServiceRights(json, context)
        }
    }

    /**
     * Same parser as getServicesGlobalRights, with a "projectId" key added to the payload.
     */
    override suspend fun getServicesProjectRights(projectId: String): List<DTO_ServiceRights> {
        val _payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("Permissions", "getServicesProjectRights", _payload, true) { json, context ->
            parse_List_DTO_ServiceRights(json, context)
        }
    }

    /**
     * One-shot read of the caller's own rights; ownPermissionsFlux returns the same DTO_Rights
     * type as a stream.
     */
    override suspend fun ownPermissions(): DTO_Rights {
        val _payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "ownPermissions", _payload, true) { json, context ->
            parse_DTO_Rights(json, context)
        }
    }

    /**
     * Returns a channel of updates instead of a single value, and the caller's lifetime governs
     * how long the channel stays open.
     */
    override suspend fun ownPermissionsFlux(lifetime: LifetimeSource): ReceiveChannel<DTO_Rights> {
        val _payload = jsonObjectNode { }
        // The id joins a fixed prefix with the service's next id; if nextId returned 7, the id
        // would be "Permissions::ownPermissionsFlux/7".
        val fluxId: FluxId<DTO_Rights> = FluxId("Permissions::ownPermissionsFlux/${__service.nextId()}")
        // The channel is opened before the request is sent. For each incoming packet, the lambda
        // parses its payload with a new CallContext and wraps the value and that context in a
        // ParseResult.
        val channel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(parse_DTO_Rights(it.payload, context), context)
        }
        // Sent to the "flux/Permissions" endpoint with the flag false, and with PacketMeta
        // carrying the same raw id the channel was opened under.
        __service.makeCall("flux/Permissions", "ownPermissionsFlux", _payload, false, PacketMeta(fluxId = fluxId.fluxId))
        // Returned right after the request is sent, so values reach the caller later through the
        // channel rather than from this call.
        return channel
    }

    /**
     * Single-reply form of ownProfilePermissionsFlux.
     */
    override suspend fun ownProfilePermissions(): DTO_ProfileRights {
        val _payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "ownProfilePermissions", _payload, true) { json, context ->
            parse_DTO_ProfileRights(json, context)
        }
    }

    /**
     * Same flow as ownPermissionsFlux, with its own id prefix and parse_DTO_ProfileRights applied
     * to each packet.
     */
    override suspend fun ownProfilePermissionsFlux(lifetime: LifetimeSource): ReceiveChannel<DTO_ProfileRights> {
        val _payload = jsonObjectNode { }
        val fluxId: FluxId<DTO_ProfileRights> = FluxId("Permissions::ownProfilePermissionsFlux/${__service.nextId()}")
        val channel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(parse_DTO_ProfileRights(it.payload, context), context)
        }
        __service.makeCall("flux/Permissions", "ownProfilePermissionsFlux", _payload, false, PacketMeta(fluxId = fluxId.fluxId))
        return channel
    }

    /**
     * Single-reply form of ownTeamPermissionsFlux, using the same parse_DTO_TeamRights parser.
     */
    override suspend fun ownTeamPermissions(): DTO_TeamRights {
        val _payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "ownTeamPermissions", _payload, true) { json, context ->
            parse_DTO_TeamRights(json, context)
        }
    }

    /**
     * Same flow as the other flux methods, with packets parsed into DTO_TeamRights.
     */
    override suspend fun ownTeamPermissionsFlux(lifetime: LifetimeSource): ReceiveChannel<DTO_TeamRights> {
        val _payload = jsonObjectNode { }
        val fluxId: FluxId<DTO_TeamRights> = FluxId("Permissions::ownTeamPermissionsFlux/${__service.nextId()}")
        val channel = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(parse_DTO_TeamRights(it.payload, context), context)
        }
        __service.makeCall("flux/Permissions", "ownTeamPermissionsFlux", _payload, false, PacketMeta(fluxId = fluxId.fluxId))
        return channel
    }

    /**
     * Looks up a role group by roleId and scope, and the reply is parsed as a list of member
     * profile refs.
     */
    override suspend fun permissionGroupMembers(roleId: String, scope: PermissionRoleScope): List<Ref<TD_MemberProfile>> {
        val _payload = jsonObjectNode {
            put("roleId", roleId)
            putValue("scope") { value { jsonify_PermissionRoleScope(scope, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Permissions", "permissionGroupMembers", _payload, true) { json, context ->
            parse_List_Ref_TD_MemberProfile(json, context)
        }
    }

    /**
     * Same payload as permissionGroupMembers, but the reply is parsed as team refs.
     */
    override suspend fun permissionGroupTeams(roleId: String, scope: PermissionRoleScope): List<Ref<TD_Team>> {
        val _payload = jsonObjectNode {
            put("roleId", roleId)
            putValue("scope") { value { jsonify_PermissionRoleScope(scope, this, __service.registry) } }
        }
        return __service.makeCallNotNull("Permissions", "permissionGroupTeams", _payload, true) { json, context ->
            parse_List_Ref_TD_Team(json, context)
        }
    }

    /**
     * Takes a member string instead of the caller's own identity, and returns the same DTO_Rights
     * type as ownPermissions.
     */
    override suspend fun permissions(member: String): DTO_Rights {
        val _payload = jsonObjectNode {
            put("member", member)
        }
        return __service.makeCallNotNull("Permissions", "permissions", _payload, true) { json, context ->
            parse_DTO_Rights(json, context)
        }
    }

    /**
     * The scope key is written before roleId, following the parameter order, while the add and
     * remove group calls put roleId first.
     */
    override suspend fun removeCustomRole(scope: PermissionRoleScope, roleId: String) {
        val _payload = jsonObjectNode {
            putValue("scope") { value { jsonify_PermissionRoleScope(scope, this, __service.registry) } }
            put("roleId", roleId)
        }
        __service.makeCall("Permissions", "removeCustomRole", _payload, true)
    }

    /**
     * Mirrors addPermissionGroupMember, with the same three keys, sent to the remove method.
     */
    override suspend fun removePermissionGroupMember(roleId: String, scope: PermissionRoleScope, member: String) {
        val _payload = jsonObjectNode {
            put("roleId", roleId)
            putValue("scope") { value { jsonify_PermissionRoleScope(scope, this, __service.registry) } }
            put("member", member)
        }
        __service.makeCall("Permissions", "removePermissionGroupMember", _payload, true)
    }

    /**
     * Mirrors addPermissionGroupTeam, with the same three keys, sent to the remove method.
     */
    override suspend fun removePermissionGroupTeam(roleId: String, scope: PermissionRoleScope, team: String) {
        val _payload = jsonObjectNode {
            put("roleId", roleId)
            putValue("scope") { value { jsonify_PermissionRoleScope(scope, this, __service.registry) } }
            put("team", team)
        }
        __service.makeCall("Permissions", "removePermissionGroupTeam", _payload, true)
    }

    /**
     * Mirrors addTeamAdmin, with the same two plain keys, sent to the remove method.
     */
    override suspend fun removeTeamAdmin(team: String, member: String) {
        val _payload = jsonObjectNode {
            put("team", team)
            put("member", member)
        }
        __service.makeCall("Permissions", "removeTeamAdmin", _payload, true)
    }

    /**
     * Carries the new name as a plain string next to the serialized scope and the role id.
     */
    override suspend fun renameCustomRole(scope: PermissionRoleScope, roleId: String, name: String) {
        val _payload = jsonObjectNode {
            putValue("scope") { value { jsonify_PermissionRoleScope(scope, this, __service.registry) } }
            put("roleId", roleId)
            put("name", name)
        }
        __service.makeCall("Permissions", "renameCustomRole", _payload, true)
    }

    /**
     * Only the role id is sent, with no scope key, unlike the other custom-role operations.
     */
    override suspend fun resetRoleRightsToDefault(roleId: String) {
        val _payload = jsonObjectNode {
            put("roleId", roleId)
        }
        __service.makeCall("Permissions", "resetRoleRightsToDefault", _payload, true)
    }

    override suspend fun setRightsToGlobalPermissionRole(roleId: String, newRightsDTOs: Array<DTO_Right>) {
        val _payload = jsonObjectNode {
            put("roleId", roleId)
            // The array writer is called directly on the putValue builder, without the value block
            // used for single structured arguments.
            putValue("newRightsDTOs") { jsonify_Array_DTO_Right(newRightsDTOs, this, __service.registry) }
        }
        __service.makeCall("Permissions", "setRightsToGlobalPermissionRole", _payload, true)
    }

    /**
     * Same payload as setRightsToGlobalPermissionRole, sent to the project-role method.
     */
    override suspend fun setRightsToProjectPermissionRole(roleId: String, newRightsDTOs: Array<DTO_Right>) {
        val _payload = jsonObjectNode {
            put("roleId", roleId)
            putValue("newRightsDTOs") { jsonify_Array_DTO_Right(newRightsDTOs, this, __service.registry) }
        }
        __service.makeCall("Permissions", "setRightsToProjectPermissionRole", _payload, true)
    }

    /**
     * Writes rights with jsonify_DTO_Rights, the same DTO that getServiceRequestedRights parses
     * back.
     */
    override suspend fun setServiceRequestedRights(serviceId: String, rights: DTO_Rights) {
        val _payload = jsonObjectNode {
            put("serviceId", serviceId)
            putValue("rights") { value { jsonify_DTO_Rights(rights, this, __service.registry) } }
        }
        __service.makeCall("Permissions", "setServiceRequestedRights", _payload, true)
    }

    /**
     * Takes a plain team string and parses the reply with the same list parser as
     * permissionGroupMembers.
     */
    override suspend fun teamAdmins(team: String): List<Ref<TD_MemberProfile>> {
        val _payload = jsonObjectNode {
            put("team", team)
        }
        return __service.makeCallNotNull("Permissions", "teamAdmins", _payload, true) { json, context ->
            parse_List_Ref_TD_MemberProfile(json, context)
        }
    }

    /**
     * Reuses parse_DTO_TeamRights, so the result has the same type as ownTeamPermissions but is
     * looked up for the given member.
     */
    override suspend fun teamPermissions(member: String): DTO_TeamRights {
        val _payload = jsonObjectNode {
            put("member", member)
        }
        return __service.makeCallNotNull("Permissions", "teamPermissions", _payload, true) { json, context ->
            parse_DTO_TeamRights(json, context)
        }
    }

    /**
     * Sends only serviceId, with no rights sets, unlike authorizeServiceGlobally.
     */
    override suspend fun unauthorizeServiceGlobally(serviceId: String) {
        val _payload = jsonObjectNode {
            put("serviceId", serviceId)
        }
        __service.makeCall("Permissions", "unauthorizeServiceGlobally", _payload, true)
    }

    /**
     * Sends serviceId and projectId as plain strings to the project-scoped remove method.
     */
    override suspend fun unauthorizeServiceInProject(serviceId: String, projectId: String) {
        val _payload = jsonObjectNode {
            put("serviceId", serviceId)
            put("projectId", projectId)
        }
        __service.makeCall("Permissions", "unauthorizeServiceInProject", _payload, true)
    }
}

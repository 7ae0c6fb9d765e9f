/*
 * Every call suspends. Roles are addressed by a roleId together with a PermissionRoleScope, while
 * teams, members, profiles, projects and services are addressed by string ids. The calls that read
 * the caller's own rights come in pairs: a one-shot form, and a Flux form that takes a
 * LifetimeSource and returns a ReceiveChannel of the same rights type.
 */
package circlet.client.api

import circlet.common.permissions.PermissionRoleScope
import circlet.platform.api.Ref
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource

/**
 * Rights of profiles, teams and authorized services: permission roles (global or per project),
 * their members and teams, team admins, and live streams of the caller's own rights.
 */
interface Permissions {
    /**
     * Role membership is changed separately for members and for teams, each within a scope; the
     * remove calls mirror these two add calls.
     */
    suspend fun addPermissionGroupMember(roleId: String, scope: PermissionRoleScope, member: String)
    suspend fun addPermissionGroupTeam(roleId: String, scope: PermissionRoleScope, team: String)
    /**
     * Team admins are set by a team id and a member id; teamAdmins lists them back as profile
     * refs.
     */
    suspend fun addTeamAdmin(team: String, member: String)
    /**
     * Both rights and rejected are passed; the unauthorize calls take only the service id, plus
     * the project id for a project.
     */
    suspend fun authorizeServiceGlobally(serviceId: String, rights: DTO_Rights, rejected: DTO_Rights)
    suspend fun authorizeServiceInProject(serviceId: String, projectId: String, rights: DTO_Rights, rejected: DTO_Rights)
    /**
     * Works for any principal, right code and target, for example a GlobalPermissionTarget when
     * checking organization-wide rights.
     */
    suspend fun checkPermission(principal: PrincipalIn, uniqueRightCode: String, target: PermissionTarget): Boolean
    /**
     * Both create calls return a String, which is the form every other role call takes as roleId.
     */
    suspend fun createGlobalCustomRole(): String
    suspend fun createProjectCustomRole(projectId: String): String
    suspend fun getAdministratedTeams(profileId: String): Array<Ref<TD_Team>>
    suspend fun getAllRights(): DTO_RightsWithHierarchy
    suspend fun getGlobalCustomRoles(): Array<DTO_Role>
    suspend fun getGlobalPredefinedRoles(): Array<DTO_Role>
    /**
     * Each Triple pairs a String and a Boolean with an array of team refs.
     */
    suspend fun getGlobalRolesWithReasons(profileId: String): Array<Triple<String, Boolean, Array<Ref<TD_Team>>>>
    suspend fun getProjectCustomRoles(projectId: String): Array<DTO_Role>
    suspend fun getProjectPredefinedRoles(projectId: String): Array<DTO_Role>
    suspend fun getServiceFullRights(serviceId: String): DTO_ServiceFullRights
    suspend fun getServiceRequestedRights(serviceId: String): DTO_Rights
    suspend fun getServicesGlobalRights(): List<DTO_ServiceRights>
    suspend fun getServicesProjectRights(projectId: String): List<DTO_ServiceRights>
    suspend fun ownPermissions(): DTO_Rights
    /**
     * The channel's lifetime is given by the LifetimeSource that the caller passes in.
     */
    suspend fun ownPermissionsFlux(lifetime: LifetimeSource): ReceiveChannel<DTO_Rights>
    suspend fun ownProfilePermissions(): DTO_ProfileRights
    suspend fun ownProfilePermissionsFlux(lifetime: LifetimeSource): ReceiveChannel<DTO_ProfileRights>
    suspend fun ownTeamPermissions(): DTO_TeamRights
    suspend fun ownTeamPermissionsFlux(lifetime: LifetimeSource): ReceiveChannel<DTO_TeamRights>
    suspend fun permissionGroupMembers(roleId: String, scope: PermissionRoleScope): List<Ref<TD_MemberProfile>>
    suspend fun permissionGroupTeams(roleId: String, scope: PermissionRoleScope): List<Ref<TD_Team>>
    /**
     * permissions and teamPermissions read another member's rights by member id, while the own
     * calls read the caller's rights.
     */
    suspend fun permissions(member: String): DTO_Rights
    suspend fun removeCustomRole(scope: PermissionRoleScope, roleId: String)
    suspend fun removePermissionGroupMember(roleId: String, scope: PermissionRoleScope, member: String)
    suspend fun removePermissionGroupTeam(roleId: String, scope: PermissionRoleScope, team: String)
    suspend fun removeTeamAdmin(team: String, member: String)
    suspend fun renameCustomRole(scope: PermissionRoleScope, roleId: String, name: String)
    suspend fun resetRoleRightsToDefault(roleId: String)
    /**
     * Global and project roles receive their rights through separate calls, each taking an array
     * of DTO_Right.
     */
    suspend fun setRightsToGlobalPermissionRole(roleId: String, newRightsDTOs: Array<DTO_Right>)
    suspend fun setRightsToProjectPermissionRole(roleId: String, newRightsDTOs: Array<DTO_Right>)
    suspend fun setServiceRequestedRights(serviceId: String, rights: DTO_Rights)
    suspend fun teamAdmins(team: String): List<Ref<TD_MemberProfile>>
    suspend fun teamPermissions(member: String): DTO_TeamRights
    suspend fun unauthorizeServiceGlobally(serviceId: String)
    suspend fun unauthorizeServiceInProject(serviceId: String, projectId: String)
}

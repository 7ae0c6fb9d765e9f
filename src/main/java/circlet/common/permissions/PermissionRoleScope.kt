package circlet.common.permissions

import circlet.platform.api.serialization.ApiSerializable

/**
 * Where a permission role lives: the organization's global roles or the roles of one project.
 */
@ApiSerializable
sealed class PermissionRoleScope {
    @ApiSerializable
    object Global : PermissionRoleScope()

    /**
     * A data class, so two scopes with the same project id are equal.
     */
    @ApiSerializable
    data class Project(val projectId: String) : PermissionRoleScope()
}

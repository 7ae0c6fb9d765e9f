package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Permission target for organization-wide rights, bound to no team, project or profile.
 */
@ApiSerializable
class GlobalPermissionTarget : PermissionTarget

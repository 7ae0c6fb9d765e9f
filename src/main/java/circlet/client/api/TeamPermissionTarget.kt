/*
 * Serializable permission target that names a team by a plain string.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TeamPermissionTarget(val team: String) : PermissionTarget

/*
 * A serializable permission target that names one project by id or key.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProjectPermissionTarget(val project : ProjectIdentifier) : PermissionTarget

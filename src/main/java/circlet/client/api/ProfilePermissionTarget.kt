/*
 * Permission target that names one member profile through its ProfileIdentifier.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfilePermissionTarget(
    val profile: ProfileIdentifier
) : PermissionTarget

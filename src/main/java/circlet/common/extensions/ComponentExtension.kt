/*
 * Holds one component extension's id, feature flags and permission lists as a plain value.
 */
package circlet.common.extensions

import circlet.common.permissions.ProfileRight
import circlet.common.permissions.Right
import circlet.platform.api.extensions.IComponentExtension

/**
 * Both permission arrays lack override, so code typed as IComponentExtension cannot see them.
 */
class ComponentExtension(
    override val id: String,
    override val featureFlags: Array<String> = arrayOf(),
    val globalPermissions: Array<Right> = emptyArray(),
    val profilePermissions: Array<ProfileRight> = emptyArray()
) : IComponentExtension

/*
 * Holds one menu entry an extension adds: target menu, label, optional action or URL, feature-flag
 * gates and permissions.
 */
package circlet.common.extensions

import circlet.common.permissions.ProfileRight
import circlet.common.permissions.Right
import circlet.common.permissions.TeamRight
import circlet.platform.api.extensions.IExtensionMenuItem

/**
 * icon has no default and must be passed even when null. The three permission arrays default to
 * empty and, lacking override, are visible only through this class.
 */
class ExtensionMenuItem(
    override val menu: String,
    override val name: String,
    override val icon: String?,
    override val action: String? = null,
    override val shortcut: String? = null,
    override val location: String? = null,
    override val relativeUrl: String? = null,
    val globalPermissions: Array<Right> = emptyArray(),
    val profilePermissions: Array<ProfileRight> = emptyArray(),
    val teamPermissions: Array<TeamRight> = emptyArray(),
    override val featureFlag: String? = null,
    override val noFeatureFlag: String? = null,
    override val removable: Boolean? = null
) : IExtensionMenuItem

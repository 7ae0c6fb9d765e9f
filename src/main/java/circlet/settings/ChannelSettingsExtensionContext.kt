/*
 * Carries what channel settings extensions read; its type string selects the extension id in
 * getExtensionId.
 */
package circlet.settings

import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime

class ChannelSettingsExtensionContext(
    val lifetime: Lifetime,
    val ws: Workspace,
    val type: String,
    val feedName: String?,
    val settings: SettingsVM,
    val hasSubscriptions: Boolean
)

/*
 * Carries client app settings: server version, routing, frontend extensions, the visited orgs URL
 * and nullable flags; all fields except routing and visitedOrgsUrl override IAppSettings members.
 */
package circlet.client.api

import circlet.common.extensions.FrontendExtensionDescriptor
import circlet.platform.api.settings.IAppSettings

class AppSettings(
        override val serverVersion: String,
        val routing: RoutingSettings,
        override val frontendExtensions: Array<FrontendExtensionDescriptor>,
        override val devLogin: Boolean?,
        override val enableWebdriverTestIds: Boolean?,
        val visitedOrgsUrl: String?,
        override val apiSnapshotVersion: Int?
) : IAppSettings

/*
 * Registers ProfileProjectSidebarSettings as the record type for its prefix string, with single
 * set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

@Suppress("ClassName")
object ProfileProjectSidebarSettingsArena : Arena {
    override val prefix: String = "profile-project-sidebar-settings"
    override val type: KClass<ProfileProjectSidebarSettings> = ProfileProjectSidebarSettings::class
    override val single: Boolean = true
}

/*
 * Builds a ProfileProjectSidebarSettings record for the given arena and id that holds an empty
 * settings list. The call context is never read, so no registry lookup happens here.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileProjectSidebarSettings
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder sidebar settings with no entries.
 */
internal object ProfileProjectSidebarSettingsTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        val r: ProfileProjectSidebarSettings = ProfileProjectSidebarSettings(
            arenaId = arenaId,
            id = id,
            settings = listOf()
        )

        return r
    }
}

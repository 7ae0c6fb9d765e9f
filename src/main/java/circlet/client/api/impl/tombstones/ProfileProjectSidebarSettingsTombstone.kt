package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileProjectSidebarSettings
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder sidebar settings with no entries and no profile.
 */
internal object ProfileProjectSidebarSettingsTombstone : ClientTombstones.TF {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The sidebar starts opened (_opened = true), so the default state is expanded.
        val r: ProfileProjectSidebarSettings = ProfileProjectSidebarSettings(
            arenaId = arenaId,
            id = id,
            settings = listOf()
        )

        return r
    }
}

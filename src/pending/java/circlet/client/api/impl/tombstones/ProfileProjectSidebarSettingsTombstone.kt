package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileProjectSidebarSettings
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder sidebar settings with no entries and no profile.
 */
private object ProfileProjectSidebarSettingsTombstone : ClientTombstones.TF {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The sidebar starts opened (_opened = true), so the default state is expanded.
        val r: ProfileProjectSidebarSettings = ProfileProjectSidebarSettings(
                principal = arenaId,
                id = id,
                settings = listOf(),
                _opened = true,
                profile = null
            )

        return r
    }
}

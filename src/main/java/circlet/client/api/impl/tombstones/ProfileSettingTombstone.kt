/*
 * Builds a ProfileSetting for the given arena and id with a null setting, so readers must handle
 * the null. The context argument is not read.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileSetting
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder setting whose setting is null.
 */
internal object ProfileSettingTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        val r: ProfileSetting = ProfileSetting(
            id = id,
            setting = null,
            arenaId = arenaId
        )

        return r
    }
}

/*
 * Wraps one nullable Setting in a record whose arenaId defaults to ProfileSettingsArena's prefix.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ProfileSetting(
    override val id: String,
    val setting: Setting?,
    override val temporaryId: String? = null,
    override val arenaId: String = ProfileSettingsArena.prefix
) : ARecord {
    /**
     * This is declared in the class body, so it stays out of equals, hashCode and copy, and it is
     * always false.
     */
    override val archived: Boolean = false
}

/*
 * Serializable authentication module record that implements ARecord, with its kind given by its
 * ES_AuthModuleSettings subclass.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ES_AuthModule(
    override val id: String,
    val key: String,
    val name: String,
    val ordinal: Int,
    val enabled: Boolean,
    val iconDataURI: String?,
    val settings: ES_AuthModuleSettings
) : ARecord {
    /**
     * A disabled module counts as archived.
     */
    override val archived: Boolean
        get() = !enabled

    /**
     * Every module reports the arena prefix as its arenaId.
     */
    override val arenaId: String = AuthModuleArena.prefix

    override var temporaryId: String? = null
        private set
}

package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * A spoken language; code is its language code and name the name shown for it.
 */
@ApiSerializable
class TD_Language(
    override val id: String,
    val code: String,
    val name: String,
    override val archived: Boolean = false,
    override val arenaId: String = LanguageArena.prefix
) : ARecord {
    override var temporaryId: String? = null
}

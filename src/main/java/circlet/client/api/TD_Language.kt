package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * A spoken language; code is its language code, name the name shown for it and nativeName its own
 * name; the titles label the first and last name fields written in it.
 */
@ApiSerializable
class TD_Language(
    override val id: String,
    val code: String,
    val name: String,
    val nativeName: String,
    val firstNameTitle: String,
    val lastNameTitle: String,
    override val archived: Boolean = false,
    override val arenaId: String = LanguageArena.prefix
) : ARecord {
    /**
     * The only mutable member; it starts null and is set after construction, unlike the fixed
     * constructor fields.
     */
    override var temporaryId: String? = null
}

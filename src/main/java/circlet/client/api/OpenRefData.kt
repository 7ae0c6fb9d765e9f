/*
 * Serializable record carrying a data string and an id; its arena defaults to the test arena, and
 * it is never archived.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class OpenRefData(
    val `data`: String,
    override val id: String,
    override val arenaId: String = TestArena.prefix
) : ARecord {
    override val archived: Boolean
        get() = false

    override var temporaryId: String? = null
        private set
}

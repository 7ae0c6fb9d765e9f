/*
 * A test arena record whose arena id defaults to TestArena's prefix.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class SampleArenaRecord(
    override val id: String,
    val test: String,
    override val arenaId: String = TestArena.prefix
) : ARecord {
    /**
     * Starts null; only this class can reassign it.
     */
    override var temporaryId: String? = null
        private set
    override val archived: Boolean get() = false
}

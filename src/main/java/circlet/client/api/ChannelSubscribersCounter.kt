/*
 * Serializable arena record that holds one integer counter.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelSubscribersCounter(
    override val arenaId: String,
    val counter: Int,
    override val temporaryId: String? = null
) : ARecord {
    /**
     * Every instance has id "0", so records are told apart only by arenaId; archived starts false
     * and has no public setter.
     */
    override val id = "0"
    override var archived = false
        private set
}

/*
 * Serializable record for a market application, carrying its name, description and last-update
 * time; its arenaId defaults to MarketApplicationArena's prefix.
 */
package circlet.client.api.apps

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MarketApplicationRecord(
    override val id: String,
    override val archived: Boolean,
    val name: String,
    val description: String,
    val lastUpdated: JodaDateTime,
    override val arenaId: String = MarketApplicationArena.prefix
) : ARecord {
    /**
     * A getter, not a stored field, so every instance reports null.
     */
    override val temporaryId: String? get() = null
}

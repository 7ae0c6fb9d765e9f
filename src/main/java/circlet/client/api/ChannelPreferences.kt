/*
 * Defines a serializable record of notification preferences, addressed by an explicit arena id and
 * id, with every setting nullable.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelPreferences(
    override val arenaId: String,
    override val id: String,
    val subscribed: Boolean?,
    val filter: NotificationFilter?,
    val email: Boolean?,
    val push: Boolean?,
    val ignoreSystemEvents: Boolean?,
    override val temporaryId: String? = null
) : ARecord {
    /**
     * Archived is always false; as a body property it is left out of equals, hashCode and copy.
     */
    override val archived: Boolean = false
}

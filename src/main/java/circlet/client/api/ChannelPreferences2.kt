/*
 * Defines a serializable notification-preferences record that has thread subscription but no
 * system-event setting, with a fixed id.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelPreferences2(
    override val arenaId: String,
    val subscribed: Boolean?,
    val filter: NotificationFilter?,
    val email: Boolean?,
    val push: Boolean?,
    val threadsSubscribed: Boolean?,
    override val temporaryId: String? = null
) : ARecord {
    /**
     * The id is always "0", so records differ only by arena id; body properties stay out of equals
     * and copy.
     */
    override val id: String = "0"
    override val archived: Boolean = false
}

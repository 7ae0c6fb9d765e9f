/*
 * One serializable row of the all-channels list: the channel id, name, description, access,
 * optional icon, creation time, subscriber count and a subscribed flag.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class AllChannelsListEntry(
    val channelId: String,
    val name: String,
    val description: String,
    val access: M2.Access,
    val icon: String?,
    val created: JodaDateTime,
    val subscribers: Int,
    val subscribed: Boolean
)

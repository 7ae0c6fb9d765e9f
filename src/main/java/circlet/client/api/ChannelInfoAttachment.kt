/*
 * Ties an optional attachment to its message, channel, contact key and time.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelInfoAttachment(
    val details: Attachment?,
    val time: JodaDateTime,
    val messageId: String,
    val channelId: String,
    val contactKey: String
)

/*
 * Serializable copy of a message's text, author, times and attachments, with no reactions or
 * flags, usable wherever UnfurlDetails is expected.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

@ApiSerializable
data class ChannelItemSnapshot(
    val id: String,
    val channelId: String?,
    val text: String,
    @Suppress("unused")
    val details: M2ItemContentDetails?,
    val author : CPrincipal,
    val created : KDateTime,
    val time : Long,
    val attachments: List<AttachmentInfo>?
) : UnfurlDetails

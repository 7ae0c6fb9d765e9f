/*
 * Serializable message snapshot: required ids and creation time string, plus nullable data, body,
 * attachments and external id.
 */
package circlet.client.api.mc

import circlet.client.api.Attachment
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MessageContext(
    val messageId: String,
    val channelId: String,
    val messageData: String?,
    val body: ChatMessage?,
    val attachments: List<Attachment>?,
    val externalId: String?,
    val createdTime: String
)

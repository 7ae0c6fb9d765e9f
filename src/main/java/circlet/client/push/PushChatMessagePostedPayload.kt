/*
 * Serializable push payload with contact key, timestamp and author name, plus an optional P2P
 * flag, author key and picture id.
 */
package circlet.client.push

import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PushChatMessagePostedPayload(
    val contactKey: String,
    val isP2P: Boolean?,
    val timestamp: JodaDateTime,
    val authorKey: String?,
    val author: String,
    val authorPictureId: String?
) : PushNotificationPayload

/*
 * Serializable push payload that holds a single contact key string.
 */
package circlet.client.push

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PushChatChannelReadPayload(
    val contactKey: String
) : PushNotificationPayload

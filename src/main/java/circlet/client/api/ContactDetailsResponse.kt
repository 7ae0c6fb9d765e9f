/*
 * API-serializable response carrying a channel's chat contact details plus its group and key.
 */
package circlet.client.api

import circlet.client.api.chat.ChatContactDetails
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ContactDetailsResponse(
    val channelId: String,
    val details: ChatContactDetails,
    val group: String,
    val key: String
)

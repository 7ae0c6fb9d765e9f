/*
 * Required text content with an optional accessory such as MessageIcon, MessageImage or
 * MessageTag.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MessageText(
    val accessory: MessageAccessoryElement?,
    val content: String
) : MessageElement

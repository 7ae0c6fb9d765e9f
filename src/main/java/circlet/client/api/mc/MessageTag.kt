/*
 * Styled text label that can fill the accessory slot of a MessageText.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MessageTag(
    val text: String,
    val style: MessageStyle
) : MessageAccessoryElement

/*
 * Pairs an icon with a style so it can fill the accessory slot of a MessageText.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MessageIcon(
    val icon: ApiIcon,
    val style: MessageStyle,
) : MessageAccessoryElement

/*
 * Holds required text with an optional icon and implements no message element interface.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MessageOutline(
    val icon: ApiIcon?,
    val text: String
)

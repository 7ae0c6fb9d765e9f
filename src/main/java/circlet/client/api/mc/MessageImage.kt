/*
 * Image accessory given only by its source string, usable as a MessageText accessory.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MessageImage(
    val src: String
) : MessageAccessoryElement

/*
 * Serializable message element wrapping a list of control elements, such as buttons.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MessageControlGroup(
        val elements: List<MessageControlElement>
) : MessageElement

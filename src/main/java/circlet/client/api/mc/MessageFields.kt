/*
 * Serializable message element wrapping a list of field elements.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MessageFields(
        val fields: List<MessageFieldElement>
) : MessageElement

/*
 * Serializable name and description of one event type parameter, compared by value as a data
 * class.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class EventTypeParameterInfoDTO(
        val name: String,
        val description: String
)

/*
 * Serializable data class that pairs an event type code with the descriptions of its parameters.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class EventTypeParametersInfoDTO(
        val code: String,
        val evenTypeParameterInfoDTO: List<EventTypeParameterInfoDTO>
)

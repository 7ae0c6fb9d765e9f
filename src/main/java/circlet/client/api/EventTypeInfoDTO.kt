/*
 * Serializable description of one event type: its code, name, description and the rights listed
 * for it.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class EventTypeInfoDTO(
    val code: String,
    val name: String,
    val description: String,
    val rights: List<CRight>
)

/*
 * Serializable description of an event subject: its code, optional parent code, name, description,
 * event types and default subscription filters.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class EventSubjectInfoDTO(
    val code: String,
    val parentCode: String?,
    val name: String,
    val description: String,
    val events: List<EventTypeInfoDTO>,
    val defaultFilters: List<SubscriptionFilter>
)

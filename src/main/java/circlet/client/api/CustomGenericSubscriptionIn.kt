/*
 * Serializable input that pairs a subject code with its subscription filters and event type codes.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CustomGenericSubscriptionIn(
    val subjectCode: String,
    val filters: List<SubscriptionFilterIn>,
    val eventTypeCodes: List<String>
)

/*
 * Serializable subscription: a subject code, its filters and event type codes.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Subscription(
    val subjectCode: String,
    val filters: List<SubscriptionFilter>,
    val eventTypeCodes: List<String>
)

/*
 * Describes one subscribable target within a subject, with its description and the events it
 * offers.
 */
package circlet.client.api.subscriptions

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PersonalSubscriptionTarget(
    val subjectCode: String,
    val targetCode: String,
    val description: String,
    val events: List<PersonalSubscriptionEvent>
)

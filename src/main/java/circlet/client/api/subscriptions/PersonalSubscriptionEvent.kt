/*
 * Pairs an event code with its display name in personal subscription listings.
 */
package circlet.client.api.subscriptions

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PersonalSubscriptionEvent(
    val eventCode: String,
    val name: String
)

/*
 * Records whether one subject is enabled for a user and which private feed receives its events.
 */
package circlet.client.api.subscriptions

import circlet.client.api.PrivateFeed
import circlet.platform.api.serialization.ApiSerializable

/**
 * Data class equality compares the subject code, the enabled flag and the feed.
 */
@ApiSerializable
data class PersonalSubscriptionSubjectSettings(
    val subjectCode: String,
    val enabled: Boolean,
    val feed: PrivateFeed
)

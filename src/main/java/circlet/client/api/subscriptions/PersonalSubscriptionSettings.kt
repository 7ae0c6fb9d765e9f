/*
 * Holds a user's personal subscription state: settings for each subject plus the enabled event
 * codes.
 */
package circlet.client.api.subscriptions

import circlet.platform.api.serialization.ApiSerializable

/**
 * As a data class, two settings objects are equal when both lists match element by element.
 */
@ApiSerializable
data class PersonalSubscriptionSettings(
    val subjectSettings: List<PersonalSubscriptionSubjectSettings>,
    val enabledCodes: List<String>
)

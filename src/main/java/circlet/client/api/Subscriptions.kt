/*
 * Every call is a suspend function, so it must run inside a coroutine. Channel subscriptions are
 * listed and created for a ChatChannel, while personal subscriptions, subscription settings and
 * private feeds are listed and created for a ProfileIdentifier. Updates and deletes instead
 * address one record by its string id. Personal custom subscriptions also take a feed string;
 * PrivateFeed carries an id of that type.
 */
package circlet.client.api

import circlet.client.api.subscriptions.PersonalSubscriptionSettings
import circlet.client.api.subscriptions.PersonalSubscriptionTarget

/**
 * Channel and personal subscriptions to server events, and the private feeds that personal
 * subscriptions post to. Null update parameters leave the stored value unchanged.
 */
interface Subscriptions {
    suspend fun allPersonalSubscriptionEvents(): List<PersonalSubscriptionTarget>

    suspend fun allSubscriptionSubjects(): List<EventSubjectInfoDTO>

    /**
     * Takes event type codes as plain strings and returns their parameter info in a list.
     */
    suspend fun subscriptionEventTypes(eventTypesCodes: List<String>): List<EventTypeParametersInfoDTO>

    suspend fun channelSubscriptions(channel: ChatChannel): List<SubscriptionDTO>

    suspend fun createChannelSubscription(channel: ChatChannel, name: String, subscription: CustomGenericSubscriptionIn): SubscriptionDTO

    suspend fun updateChannelSubscription(id: String, name: String?, enabled: Boolean?, subscription: CustomGenericSubscriptionIn?): SubscriptionDTO

    suspend fun deleteChannelSubscription(id: String)

    suspend fun personalCustomSubscriptions(profile: ProfileIdentifier): List<SubscriptionDTO>

    suspend fun createPersonalCustomSubscription(profile: ProfileIdentifier, name: String, feed: String, subscription: CustomGenericSubscriptionIn): SubscriptionDTO

    suspend fun updatePersonalCustomSubscription(id: String, name: String?, enabled: Boolean?, feed: String?, subscription: CustomGenericSubscriptionIn?): SubscriptionDTO

    suspend fun deletePersonalCustomSubscription(id: String)

    suspend fun personalSubscriptionSettings(profile: ProfileIdentifier): PersonalSubscriptionSettings

    /**
     * feed and enabled both default to null, so a caller can change just one of them by naming
     * only that argument.
     */
    suspend fun updatePersonalSubscriptionSubject(profile: ProfileIdentifier, subjectCode: String, feed: String? = null, enabled: Boolean? = null)

    suspend fun updatePersonalSubscriptionTarget(profile: ProfileIdentifier, targetCode: String, eventCodes: List<String>)

    suspend fun privateFeeds(profile: ProfileIdentifier): List<PrivateFeed>

    suspend fun createPrivateFeed(profile: ProfileIdentifier, name: String, icon: String, color: PrivateFeedColor): PrivateFeed

    suspend fun updatePrivateFeed(id: String, name: String?, icon: String?, color: PrivateFeedColor?): PrivateFeed

    suspend fun deletePrivateFeed(id: String)
}

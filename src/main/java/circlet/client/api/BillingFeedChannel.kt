package circlet.client.api

import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

/**
 * The billing events feed: read-only like the news feed, with no threads and no target.
 */
@ApiSerializable
class BillingFeedChannel(override val notificationDefaults: ChannelSpecificDefaults?) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun name(context: ContactInfoContext): String = BillingFeedChannelName
    /**
     * Read-only whatever the resolver is, and the resolver may be null.
     */
    override fun isReadOnly(resolver: RefResolver?) = true
    /**
     * Returns a new BillingFeed each time; ChannelType equality by prefix makes these instances
     * interchangeable.
     */
    override fun channelType(): BillingFeed = BillingFeed()
    override fun target(): String? = null
}

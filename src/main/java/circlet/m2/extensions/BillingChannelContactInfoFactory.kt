/*
 * Turns any billing feed channel into a fresh BillingChannelContactInfo without reading the
 * channel.
 */
package circlet.m2.extensions

import circlet.client.api.BillingFeedChannel

internal object BillingChannelContactInfoFactory : (BillingFeedChannel) -> ContactInfoExtensions {
    override fun invoke(channel: BillingFeedChannel): ContactInfoExtensions {
        return BillingChannelContactInfo()
    }
}

package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Channel type of the product news feed (SpaceNewsFeedChannel).
 */
@ApiSerializable
class SpaceNewsFeed : ChannelType() {
    /**
     * Returns the shared SpaceNewsPrefix constant rather than a per-instance value.
     */
    override fun prefix(): String = SpaceNewsPrefix
}

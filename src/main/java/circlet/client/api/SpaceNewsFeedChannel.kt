/*
 * Describes a read-only channel that never has threads or a target and shows one fixed name
 * whatever the context.
 */
package circlet.client.api

import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class SpaceNewsFeedChannel(override val notificationDefaults: ChannelSpecificDefaults?) : M2ChannelContentInfo, M2ChannelContactInfo {
    override val canHaveThreads get() = false
    override fun name(context: ContactInfoContext): String = "JetBrains Space"
    /**
     * The answer is the same whether or not a resolver is given.
     */
    override fun isReadOnly(resolver: RefResolver?) = true
    override fun channelType(): SpaceNewsFeed = SpaceNewsFeed()
    override fun target(): String? = null
}

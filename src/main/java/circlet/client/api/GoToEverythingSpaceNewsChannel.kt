/*
 * Describes a channel hit as GoToEverythingItemDetails, with an integer match value and a channel
 * reference.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingSpaceNewsChannel(
    public val match: Int,
    public val channel: Ref<M2ChannelRecord>
) : GoToEverythingItemDetails

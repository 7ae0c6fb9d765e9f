/*
 * Describes a message hit as GoToEverythingItemDetails, with references to its channel and message
 * record, plus a snippet string.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingItemMessageDetails(
    public val id: String,
    public val channel: Ref<M2ChannelRecord>,
    public val messageRef: Ref<ChannelItemRecord>,
    public val snippet: String,
    public val threadStarter: Boolean,
    public val thread: String?
) : GoToEverythingItemDetails

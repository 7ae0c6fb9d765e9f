/*
 * Search-hit details for a channel message, implemented as EntityHitDetails; references the item,
 * its channel and the chat reader, plus thread data.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MessageHitDetails(
    val ref: Ref<ChannelItemRecord>,
    val channel: Ref<M2ChannelRecord>,
    val readerRef: Ref<M2ChatReader>,
    val threadStarter: Boolean,
    val thread: String?
) : EntityHitDetails

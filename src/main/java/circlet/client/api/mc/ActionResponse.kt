/*
 * Pairs an action with the channel item record it belongs to, as a data class compared by value.
 */
package circlet.client.api.mc

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ActionResponse(
    val originalMessage: ChannelItemRecord,
    val action: MCAction
)

/*
 * Serializable result that holds a match value, a contact reference, and a chat reader reference
 * that may be null.
 */
package circlet.client.api

import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingChannelReaderData(
    val match : Int,
    val channel : Ref<M2ChatReader>?,
    val contact : Ref<ChatContactRecord>
)

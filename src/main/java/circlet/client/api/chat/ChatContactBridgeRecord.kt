/*
 * Serializable extension record for ChatContactRecord that holds channel contact and content info,
 * either of which may be null.
 */
package circlet.client.api.chat

import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.platform.api.ExtRecord
import circlet.platform.api.arenaIdForExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChatContactBridgeRecord(
    override val id: String,
    override val archived: Boolean = false,
    override val temporaryId: String? = null,
    val ext: M2ChannelContactInfo?,
    val content: M2ChannelContentInfo?,
    override val arenaId: String = arenaIdForExtRecord(ChatContactBridgeArena, id)
) : ExtRecord<ChatContactRecord>

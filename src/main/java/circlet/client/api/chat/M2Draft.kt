package circlet.client.api.chat

import circlet.client.api.AttachmentInfo
import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

/**
 * The server copy of a message draft of one contact (contactKey). A newer version wins over the
 * local copy; tag names the client state the version was made from.
 */
@ApiSerializable
data class M2Draft(
    override val id: String,
    val tag: String,
    val message: String,
    val attachments: List<AttachmentInfo>,
    val version: Long,
    val created: Long,
    val contactKey: String?,
    val channelId: String?,
    val time: JodaDateTime?,
    override val temporaryId: String?,
    override val archived: Boolean = false,
    override val arenaId: String = M2DraftsArena.prefix
) : ARecord

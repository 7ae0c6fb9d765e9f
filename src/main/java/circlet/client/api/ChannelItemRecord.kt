/*
 * Serializable chat message record identified by arena and id. It holds text, author, timestamps,
 * optional references to reactions, a thread and a projected item, attachments, and edit, pin and
 * pending flags.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelItemRecord(
    val text : String,
    @Suppress("unused")
    val details: M2ItemContentDetails?,
    val author : CPrincipal,
    val created : KDateTime,
    val time : Long,
    val reactions : Ref<AllReactionsToItemRecord>?,
    val thread : Ref<M2ChannelRecord>?,
    val projectedItem : Ref<ChannelItemRecord>?,
    val attachments: List<AttachmentInfo>?,
    val pending: Boolean? = false,
    override val arenaId: String,
    override val id: String,
    override val archived: Boolean,
    override val temporaryId: String? = null,
    val edited : KDateTime? = null,
    val pinned : Boolean? = null,
    val suggestedParticipants: List<CPrincipal>? = null,
) : ARecord {
    /**
     * Non-null only when arenaId starts with ChatArena.prefix; the prefix is then stripped. As a
     * body property, it is left out of the data class's equals, copy and toString.
     */
    val channelId: String? = if (arenaId.startsWith(ChatArena.prefix)) arenaId.removePrefix(ChatArena.prefix) else null
}

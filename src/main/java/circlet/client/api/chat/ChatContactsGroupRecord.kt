package circlet.client.api.chat

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * A contacts group of the chat sidebar: its filter picks the contacts, order places it among the
 * groups, a hidden group is left out, and duplicateInHome says which of its contacts also show in
 * Home.
 */
@ApiSerializable
data class ChatContactsGroupRecord(
    val name: String,
    val icon: String,
    val order: Int,
    val unreadStatus: M2UnreadStatus,
    override val id: String,
    override val archived: Boolean = false,
    override val arenaId: String = ChatContactsGroupsArena.prefix,
    val filter: ChatContactGroupFilter? = null,
    val hidden: Boolean? = null,
    val duplicateInHome: ChatContactsGroupDuplicateInHome? = null
) : ARecord {
    /**
     * Outside the constructor, so data-class equality and copy ignore it; always null, even for a
     * new group.
     */
    override val temporaryId: String?
        get() = null
}

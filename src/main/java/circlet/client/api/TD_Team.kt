/*
 * Serializable team record whose optional parent reference links teams into a hierarchy, with
 * archived and disbanded state; its arenaId defaults to TeamArena's prefix.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TD_Team(
    override val id: String,
    val name: String,
    val description: String,
    val parent: Ref<TD_Team>?,
    val emails: Array<String>?,
    @Deprecated("remove it")
    val channelId: String?,
    override val archived: Boolean,
    val disbanded: Boolean?,
    val disbandedAt: JodaDate?,
    val externalId: String?,
    val defaultManager: Ref<TD_MemberProfile>? = null,
    override val arenaId: String = TeamArena.prefix,
) : ARecord {
    /**
     * Declared outside the constructor, so it starts null on every new instance and no constructor
     * argument sets it.
     */
    override var temporaryId: String? = null
}

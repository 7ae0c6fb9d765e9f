/*
 * Holds a full draft. It carries the header fields required by DraftHeaderInfo, plus a published
 * flag, an access level stored as an ordinal, editor members and teams, and the text document
 * body.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

/**
 * accessLevel looks up DraftAccess.values() by position, so ordinal 0 gives the first declared
 * constant. A negative or too-large ordinal throws ArrayIndexOutOfBoundsException, and reordering
 * DraftAccess changes what stored ordinals mean.
 */
data class DR_Draft(
    override val id: String,
    override val title: String,
    override val modified: KDateTime,
    override val created: KDateTime?,
    override val modifiedBy: CPrincipal?,
    override val shared: Boolean,
    override val deleted: Boolean? = false,
    @Suppress("UsePropertyAccessSyntax") override val publicationDetails2: PublicationDetails?,
    override val author: Ref<TD_MemberProfile>? = null,
    val published: Boolean,
    override val folder: Ref<DocumentFolderRecord>? = null,
    override val containerInfo: DocumentContainerInfo,
    val accessOrdinal: Int,
    val editors: List<Ref<TD_MemberProfile>>,
    val editorsTeams: List<Ref<TD_Team>>,
    val document: TextDocument
) : DraftHeaderInfo {
    // Maps the stored ordinal back to its DraftAccess value.
    fun accessLevel() = DraftAccess.values()[accessOrdinal]
}

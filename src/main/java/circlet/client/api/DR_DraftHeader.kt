/*
 * Holds only a draft's header fields through DraftHeaderInfo, without DR_Draft's body, editors or
 * access level.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

/**
 * Unlike DR_Draft, author is non-null here. As a plain class rather than a data class, instances
 * compare by reference.
 */
class DR_DraftHeader(
    override val id: String,
    override val title: String,
    override val author: Ref<TD_MemberProfile>,
    override val modified: KDateTime,
    override val created: KDateTime? = null,
    override val modifiedBy: CPrincipal?,
    override val shared: Boolean,
    @Suppress("UsePropertyAccessSyntax") override val publicationDetails2: PublicationDetails? = null,
    override val deleted: Boolean? = false,
    override val folder: Ref<DocumentFolderRecord>? = null,
    override val containerInfo: DocumentContainerInfo
) : DraftHeaderInfo

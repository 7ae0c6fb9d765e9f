package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * A documents folder; parent is null for a root folder, alias is how folderByAlias finds it.
 */
@ApiSerializable
data class DocumentFolderRecord(
    override val id: String,
    override val archived: Boolean,
    val name: String,
    val parent: Ref<DocumentFolderRecord>?,
    val subfolders: List<Ref<DocumentFolderRecord>>,
    val documents: List<String>,
    val owner: Ref<TD_MemberProfile>,
    val alias: String,
    val created: KDateTime,
    val createdBy: CPrincipal?,
    val modified: KDateTime,
    val modifiedBy: CPrincipal?,
    override val temporaryId: String?,
    override val arenaId: String
) : ARecord

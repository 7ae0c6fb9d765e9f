package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * The root documents folder of a principal. The record lives in the principal's arena, so its
 * arena id is the principal. It is never archived and its temporary id is fixed at null.
 */
@ApiSerializable
class ProfileDocumentsRootFolderRecord(
    override val id: String,
    val rootFolder: Ref<DocumentFolderRecord>,
    val principal: String
) : ARecord {
    /**
     * Mirrors principal; there is no separate arena id field to keep in sync.
     */
    override val arenaId: String
        get() = principal
    /**
     * Computed, so no input can mark these records archived.
     */
    override val archived: Boolean
        get() = false
    override val temporaryId: String? = null
}

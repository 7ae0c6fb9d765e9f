package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * Arena of the personal documents root folders, one record per principal.
 */
object ProfileDocumentsRootFolderArena : Arena {
    override val type: KClass<ProfileDocumentsRootFolderRecord> = ProfileDocumentsRootFolderRecord::class
    override val prefix: String = "doc-profile-root"
    /**
     * Single arena, yet each record's arena id is its principal, not this prefix.
     */
    override val single: Boolean = true
}

/*
 * Binds DocumentFolderRecord to the "doc-folders" prefix as a single arena, unlike per-bundle
 * PlainParameterArena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object DocumentFolderArena : Arena {
    override val prefix: String = "doc-folders"
    override val type: KClass<DocumentFolderRecord> = DocumentFolderRecord::class
    override val single: Boolean = true
}

/*
 * Describes an API-serializable role record that may reference a parent role, with its arena id
 * defaulting to RoleArena.prefix.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TD_Role(
    override val id: String,
    val name: String,
    val parent: Ref<TD_Role>?,
    override val archived: Boolean,
    override val arenaId: String = RoleArena.prefix
) : ARecord {
    /**
     * Readable from outside but writable only within this class; it starts as null.
     */
    override var temporaryId: String? = null
        private set
}

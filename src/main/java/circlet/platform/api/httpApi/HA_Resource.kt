/*
 * Serializable record describing a resource: its path, display names, endpoints and an optional
 * parent reference, through which resources can nest.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class HA_Resource(
    override val id: String,
    override val arenaId: String,
    val path: HA_Path,
    val displaySingular: String,
    val displayPlural: String,
    val parentResource: Ref<HA_Resource>?,
    val endpoints: List<HA_Endpoint>
) : ARecord {
    /**
     * Never temporary; this always returns null.
     */
    override val temporaryId: String? get() = null

    override val archived: Boolean get() = false
}

package circlet.platform.api.httpApi

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Record that holds information about resources nested into a particular resource
 */
@ApiSerializable
class HA_NestedResourcesRecord(
    override val id: String,
    override val arenaId: String,
    val nestedResources: List<Ref<HA_Resource>>
) : ExtRecord<HA_Resource> {
    /**
     * Always null and false: this record never has a temporary id and is never archived.
     */
    override val temporaryId: String? = null

    override val archived: Boolean get() = false
}

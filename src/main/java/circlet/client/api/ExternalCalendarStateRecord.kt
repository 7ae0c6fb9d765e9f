/*
 * Record holding an external calendar connection state and an optional warning, stored under the
 * arena id it carries.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ExternalCalendarStateRecord(
    override val arenaId: String,
    val state: ConnectionState,
    val warning: ConnectionStateWarning?
) : ARecord {
    override val id: String
        get() = ""
    /**
     * These records are never reported as archived.
     */
    override val archived: Boolean
        get() = false
    override var temporaryId: String? = null
}

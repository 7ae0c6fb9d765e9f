/*
 * Absence reason stored as a serializable record, with flags for default availability and for
 * whether approval is required; its arenaId defaults to AbsenceReasonsArena's prefix.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class AbsenceReasonRecord(
        override val id: String,
        override val archived: Boolean,
        val name: String,
        val description: String,
        val defaultAvailability: Boolean,
        val approvalRequired: Boolean,
        val icon: String,
        override val arenaId: String = AbsenceReasonsArena.prefix
) : ARecord {
    /**
     * Always null: records of this type never carry a temporary id.
     */
    override val temporaryId: String? get() = null
}

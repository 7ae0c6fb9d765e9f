/*
 * Serializable record of one member's absence between two dates. It holds references to the
 * member, an optional reason and an optional location, plus an optional approval and a deprecated
 * custom-fields array that the HTTP API omits. Its arenaId defaults to AbsencesArena's prefix, so
 * new records land in that arena unless the caller passes another one.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class AbsenceRecord(
    override val id: String,
    override val archived: Boolean,
    val member: Ref<TD_MemberProfile>,
    val icon: String,
    val reason: Ref<AbsenceReasonRecord>?,
    val description: String?,
    val since: JodaDate,
    val till: JodaDate,
    val location: Ref<TD_Location>?,
    val available: Boolean,
    val approval: AbsenceApproval?,
    @HttpApiOmit @Deprecated("Use CustomFieldsRecord extension instead") val customFields: Array<CustomColumnValuesWithSchemaData>?,
    override val arenaId: String = AbsencesArena.prefix
) : ARecord {
    /**
     * Always null: absence records never carry a temporary id.
     */
    override val temporaryId: String? get() = null

    /**
     * Written by hand because a plain class would otherwise print only its class name and hash. It
     * lists every constructor field except customFields and arenaId.
     */
    public override fun toString(): String =
        "AbsenceRecord(" +
                "id=$id, " +
                "archived=$archived, " +
                "member=$member, " +
                "reason=$reason, " +
                "description=$description, " +
                "since=$since, " +
                "till=$till, " +
                "available=$available, " +
                "icon=$icon, " +
                "location=$location, " +
                "approval=$approval" +
                ")"
}

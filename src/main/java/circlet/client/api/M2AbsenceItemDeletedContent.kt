/*
 * Serializable item payload for an absence record, with an optional by member left null when
 * omitted; reactions are turned off.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2AbsenceItemDeletedContent(
    val absence: Ref<AbsenceRecord>,
    val by: Ref<TD_MemberProfile>? = null
) : M2ItemContentDetails {

    /**
     * Two resolves in a row: absence to its record, then that record's member becomes the sender,
     * ignoring by.
     */
    override fun senderFromContent(resolver: RefResolver?): TD_MemberProfile? =
            absence.resolveWith(resolver).member.resolveWith(resolver)

    override fun canAddReaction(): Boolean = false
}

/*
 * Serializable message-item payload that names an absence record, the member who acted on it and
 * an approve flag.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2AbsenceItemApproveDeletedContent(
    val absence: Ref<AbsenceRecord>,
    val by: Ref<TD_MemberProfile>,
    val approve: Boolean
) : M2ItemContentDetails {

    /**
     * The sender is the acting member from by, not the absence's owner; reactions are disabled
     * below.
     */
    override fun senderFromContent(resolver: RefResolver?): TD_MemberProfile? = by.resolveWith(resolver)
    override fun canAddReaction(): Boolean = false
}

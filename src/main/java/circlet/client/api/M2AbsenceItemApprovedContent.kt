/*
 * Serializable item payload that carries an absence reference, the member who acted and a boolean
 * approve decision.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2AbsenceItemApprovedContent(
    val absence: Ref<AbsenceRecord>,
    val by: Ref<TD_MemberProfile>,
    val approve: Boolean
) : M2ItemContentDetails {

    /**
     * The sender resolves from by, so it is whoever acted rather than the absence's member.
     */
    override fun senderFromContent(resolver: RefResolver?): TD_MemberProfile? = by.resolveWith(resolver)
    override fun canAddReaction(): Boolean = false
}

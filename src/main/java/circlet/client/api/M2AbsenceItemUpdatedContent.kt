/*
 * Carries the changes made to an absence as one message item, with each changed field as an
 * optional KMod. It names the absence's member as the sender and allows no reactions.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.KMod
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2AbsenceItemUpdatedContent(
    val absence: Ref<AbsenceRecord>,
    val reason: KMod<Ref<AbsenceReasonRecord>>? = null,
    val description: KMod<String>? = null,
    val since: KMod<JodaDate>? = null,
    val till: KMod<JodaDate>? = null,
    val by: Ref<TD_MemberProfile>? = null
) : M2ItemContentDetails {

    override fun canAddReaction(): Boolean = false

    /**
     * Resolves the absence first, then its member, both through the same resolver.
     */
    override fun senderFromContent(resolver: RefResolver?): TD_MemberProfile? = absence.resolveWith(resolver).member.resolveWith(resolver)
}

/*
 * Feed event pairing a member profile reference with the kind of reviewer change applied to that
 * member.
 */
package circlet.code.api

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("Replaced with message constructor, kept for backward compatibility")
data class ReviewerChangedEvent(
    val uid: Ref<TD_MemberProfile>,
    val changeType: ReviewerChangedType
) : FeedEvent

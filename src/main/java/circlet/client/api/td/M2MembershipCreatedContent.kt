package circlet.client.api.td

import circlet.client.api.TD_Membership
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Chat item content: a team membership was created.
 */
@ApiSerializable
class M2MembershipCreatedContent(membership: Ref<TD_Membership>) : M2MembershipContent(membership)

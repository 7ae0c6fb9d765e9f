/*
 * Serializable membership item content with a leave flag that defaults to false; reactions stay
 * disabled through the parent class.
 */
package circlet.client.api.td

import circlet.client.api.TD_Membership
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2MembershipRequestedContent(membership: Ref<TD_Membership>, val leave: Boolean = false) : M2MembershipContent(membership)

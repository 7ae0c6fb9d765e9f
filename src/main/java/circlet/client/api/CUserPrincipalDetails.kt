/*
 * Principal details that point to a member profile by reference.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CUserPrincipalDetails(
    val user: Ref<TD_MemberProfile>
) : CPrincipalDetails

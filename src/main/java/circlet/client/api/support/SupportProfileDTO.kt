/*
 * Serializable pair of a member profile reference and a flag telling whether admin permissions
 * were granted.
 */
package circlet.client.api.support

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class SupportProfileDTO(
    val profile: Ref<TD_MemberProfile>,
    val adminPermissionsGranted : Boolean
)

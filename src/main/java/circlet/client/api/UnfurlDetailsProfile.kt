package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

/**
 * Represent member profile in unfurling
 */
@ApiSerializable
data class UnfurlDetailsProfile(
    val profile: Ref<TD_MemberProfile>
) : UnfurlDetails

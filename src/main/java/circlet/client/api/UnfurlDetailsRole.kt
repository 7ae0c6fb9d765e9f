package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

/**
 * Represent role in unfurling
 */
@ApiSerializable
data class UnfurlDetailsRole(val role : Ref<TD_Role>) : UnfurlDetails

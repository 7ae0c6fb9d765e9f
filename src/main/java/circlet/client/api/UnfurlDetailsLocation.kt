package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

/**
 * Represent location in unfurling
 */
@ApiSerializable
data class UnfurlDetailsLocation(val location : Ref<TD_Location>) : UnfurlDetails

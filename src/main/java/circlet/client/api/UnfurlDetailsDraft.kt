package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

/**
 * Represent draft in unfurling
 */
@ApiSerializable
data class UnfurlDetailsDraft(val draft : String, val title : String) : UnfurlDetails

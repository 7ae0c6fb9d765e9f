package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

/**
 * Represent a point in time (epoch milliseconds) in unfurling
 */
@ApiSerializable
data class UnfurlDetailsDateTime(val utcMilliseconds: Long, val params: DateTimeViewParams?) : UnfurlDetails

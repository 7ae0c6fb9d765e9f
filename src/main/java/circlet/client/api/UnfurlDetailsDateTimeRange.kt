package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

/**
 * Represent a time range in unfurling; since and till are epoch milliseconds.
 */
@ApiSerializable
data class UnfurlDetailsDateTimeRange(val since: Long, val till: Long, val params: DateTimeViewParams?) : UnfurlDetails

package circlet.platform.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * One access by a user or token: when, from which address and, if known, with which user agent.
 */
@ApiSerializable
data class AccessRecord(val time: KDateTime, val address: String, val userAgent: String?)

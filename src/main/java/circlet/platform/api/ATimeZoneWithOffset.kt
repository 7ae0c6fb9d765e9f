package circlet.platform.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * A zone id with the UTC offset it had at some moment, in minutes (+05:30 gives 330).
 */
@ApiSerializable
data class ATimeZoneWithOffset(val id: String, val offset: Int)

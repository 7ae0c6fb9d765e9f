package circlet.platform.api

/**
 * A zone id with the UTC offset it had at some moment, in minutes (+05:30 gives 330).
 */
data class ATimeZoneWithOffset(val id: String, val offset: Int)

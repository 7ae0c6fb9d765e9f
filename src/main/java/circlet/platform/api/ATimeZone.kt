package circlet.platform.api

/**
 * A zone by its IANA id, such as "Europe/Berlin".
 */
data class ATimeZone(val id: String)

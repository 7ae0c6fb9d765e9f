package circlet.platform.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * A zone by its IANA id, such as "Europe/Berlin".
 */
@ApiSerializable
data class ATimeZone(val id: String)

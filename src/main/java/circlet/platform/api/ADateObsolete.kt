package circlet.platform.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * The form older clients get a date in: an object holding the ISO date string.
 */
@ApiSerializable
data class ADateObsolete(val iso: String)

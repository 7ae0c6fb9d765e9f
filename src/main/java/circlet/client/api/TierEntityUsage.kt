/*
 * A serializable pair of a current usage count and the limit that applies to it.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TierEntityUsage(val usage: Int, val limit: Int)
